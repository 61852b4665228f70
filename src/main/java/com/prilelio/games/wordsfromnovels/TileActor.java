/*
 * Scene2d actor that draws one board cell by layering texture regions chosen from its flags. A
 * tileIndex of -1 draws only defaultRegion; otherwise draw picks one base layer by priority
 * (correct, then wrong, then a tile whose index differs from prevIndex, then an unchanged one) and
 * adds at most one overlay for state 1 to 3. rememberIndex, setWrong and isTileUnchanged all
 * compare tileIndex with prevIndex, while equals and hashCode use only slotId. The drawn size
 * comes from the width last passed to setBounds.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

public class TileActor extends Actor {
  private TextureRegion baseRegion;
  private TextureRegion unknownRegion;
  private TextureRegion correctRegion;
  private TextureRegion stateOneRegion;
  private TextureRegion stateTwoRegion;
  private TextureRegion stateThreeRegion;
  private TextureRegion defaultRegion;
  /**
   * -1 means an empty cell that draws defaultRegion only; any other value enables the layered
   * drawing.
   */
  private int tileIndex;
  /**
   * Set by rememberIndex; when it equals tileIndex the tile counts as unchanged and draws
   * baseRegion plus getBbLetter(prevIndex).
   */
  private int prevIndex;
  /**
   * Values 1 to 5 select gift1 to gift5, drawn inset; any other value, including -1, draws no
   * icon.
   */
  private int iconType;
  /**
   * Stored and returned only; draw does not read it. It starts at 1, and reset leaves it alone.
   */
  private int collapseAxis;
  /**
   * 1, 2 or 3 add the iced1, iced2 or iced3 overlay on top of the base layer; 0 and other values
   * add none.
   */
  private int state;
  /**
   * The only field used by equals and hashCode; reset sets it to -1, so any two reset tiles
   * compare equal.
   */
  private int slotId;
  private boolean correct;
  private boolean highlighted;
  private boolean wrong;
  /**
   * Stored and returned only; draw ignores it.
   */
  private boolean locked;
  /**
   * paddingX through scaledHeight are scratch values recomputed at the start of each draw call.
   */
  private float paddingX;
  private float paddingY;
  private float scaledWidth;
  private float scaledHeight;
  /**
   * Only setBounds updates this, so resizing through setSize or setWidth leaves the drawn size
   * unchanged; it is 0 until setBounds is first called.
   */
  private float width;

  @Override
  public void draw(Batch batch, float alpha) {
    // Both dimensions derive from the width given to setBounds, so the tile is drawn square even when the
    // bounds are not.
    scaledWidth = width * getScaleX();
    scaledHeight = width * getScaleY();
    // keep the scaled tile centred in its bounds
    paddingX = 0.5f * (1 - getScaleX()) * width;
    paddingY = 0.5f * (1 - getScaleY()) * width;

    // Icons take 80% of the scaled size and are inset 10% on each side, so they stay centred; an
    // 80-wide tile gets a 64-wide icon offset by 8.
    float iconWidth = 0.8f * scaledWidth;
    float iconHeight = 0.8f * scaledHeight;
    float iconOffsetX = 0.1f * scaledWidth;
    float iconOffsetY = 0.1f * scaledHeight;

    if (tileIndex != -1) {
      // A correct tile draws correctRegion, which the constructor sets to shadowSelected, with
      // shadowWhite on top; this wins over every other flag.
      if (correct) {
        {
          final TextureRegion region = correctRegion;
          final float x = getX() + paddingX;
          final float y = getY() + paddingY;
          final float width1 = scaledWidth;
          final float height = scaledHeight;
          batch.draw(region, x, y, width1, height);
        }
        {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().shadowWhite;
          final float x = getX() + paddingX;
          final float y = getY() + paddingY;
          final float width = scaledWidth;
          final float height = scaledHeight;
          batch.draw(region, x, y, width, height);
        }
      } else if (wrong) {
        {
          // Wrong tile: reuses correctRegion as its base and adds the hale region on top.
          final TextureRegion region = correctRegion;
          final float x = getX() + paddingX;
          final float y = getY() + paddingY;
          final float width = scaledWidth;
          final float height = scaledHeight;
          batch.draw(region, x, y, width, height);
        }
        {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().hale;
          final float x = getX() + paddingX;
          final float y = getY() + paddingY;
          final float width = scaledWidth;
          final float height = scaledHeight;
          batch.draw(region, x, y, width, height);
        }
      } else if (prevIndex != tileIndex) {
        {
          // Changed tile: tileIndex differs from prevIndex, so the plain cell base is drawn, then
          // the optional selection shadow and gift icon.
          final TextureRegion region = unknownRegion;
          final float x = getX() + paddingX;
          final float y = getY() + paddingY;
          final float width = scaledWidth;
          final float height = scaledHeight;
          batch.draw(region, x, y, width, height);
        }
        if (highlighted) {
          {
            final TextureRegion region = BackgroundManager.INSTANCE.getAssets().shadowSelected;
            final float x = getX() + paddingX;
            final float y = getY() + paddingY;
            final float width = scaledWidth;
            final float height = scaledHeight;
            batch.draw(region, x, y, width, height);
          }
          if (prevIndex == tileIndex) {
            {
              final TextureRegion region = BackgroundManager.INSTANCE.getAssets().getBbLetter(prevIndex);
              final float x = getX() + paddingX;
              final float y = getY() + paddingY;
              final float width = scaledWidth;
              final float height = scaledHeight;
              batch.draw(region, x, y, width, height);
            }
          }
        }
        // Gift icons are drawn only on this path, so a correct, wrong or unchanged tile never
        // shows one.
        if (iconType == 1) {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().gift1;
          final float x = getX() + paddingX + iconOffsetX;
          final float y = getY() + paddingY + iconOffsetY;
          final float width = iconWidth;
          final float height = iconHeight;
          batch.draw(region, x, y, width, height);
        } else if (iconType == 2) {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().gift2;
          final float x = getX() + paddingX + iconOffsetX;
          final float y = getY() + paddingY + iconOffsetY;
          final float width = iconWidth;
          final float height = iconHeight;
          batch.draw(region, x, y, width, height);
        } else if (iconType == 3) {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().gift3;
          final float x = getX() + paddingX + iconOffsetX;
          final float y = getY() + paddingY + iconOffsetY;
          final float width = iconWidth;
          final float height = iconHeight;
          batch.draw(region, x, y, width, height);
        } else if (iconType == 4) {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().gift4;
          final float x = getX() + paddingX + iconOffsetX;
          final float y = getY() + paddingY + iconOffsetY;
          final float width = iconWidth;
          final float height = iconHeight;
          batch.draw(region, x, y, width, height);
        } else if (iconType == 5) {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().gift5;
          final float x = getX() + paddingX + iconOffsetX;
          final float y = getY() + paddingY + iconOffsetY;
          final float width = iconWidth;
          final float height = iconHeight;
          batch.draw(region, x, y, width, height);
        }
      } else {
        {
          // Unchanged tile: baseRegion, then the letter region looked up by prevIndex.
          final TextureRegion region = baseRegion;
          final float x = getX() + paddingX;
          final float y = getY() + paddingY;
          final float width = scaledWidth;
          final float height = scaledHeight;
          batch.draw(region, x, y, width, height);
        }
        if (highlighted) {
        }
        {
          final TextureRegion region = BackgroundManager.INSTANCE.getAssets().getBbLetter(prevIndex);
          final float x = getX() + paddingX;
          final float y = getY() + paddingY;
          final float width = scaledWidth;
          final float height = scaledHeight;
          batch.draw(region, x, y, width, height);
        }
      }
      // Overlays are drawn last, on top of whichever base layer was chosen, and only for non-empty
      // tiles.
      if (state == 3) {
        final TextureRegion region = stateThreeRegion;
        final float x = getX() + paddingX;
        final float y = getY() + paddingY;
        final float width = scaledWidth;
        final float height = scaledHeight;
        batch.draw(region, x, y, width, height);
      } else if (state == 2) {
        final TextureRegion region = stateTwoRegion;
        final float x = getX() + paddingX;
        final float y = getY() + paddingY;
        final float width = scaledWidth;
        final float height = scaledHeight;
        batch.draw(region, x, y, width, height);
      } else if (state == 1) {
        final TextureRegion region = stateOneRegion;
        final float x = getX() + paddingX;
        final float y = getY() + paddingY;
        final float width = scaledWidth;
        final float height = scaledHeight;
        batch.draw(region, x, y, width, height);
      }
    } else {
      {
        // An empty tile is drawn at the raw position with no padding, so when scaled it stays
        // anchored at its lower-left corner instead of being centred.
        final TextureRegion region = defaultRegion;
        final float x = getX();
        final float y = getY();
        final float width = scaledWidth;
        final float height = scaledHeight;
        batch.draw(region, x, y, width, height);
      }
    }
  }

  /**
   * Assigns the starting values directly, then reset assigns them again along with the flags;
   * collapseAxis = 1 is set only here because reset keeps it.
   */
  public TileActor(TextureRegion baseRegion) {
    tileIndex = -1;
    prevIndex = -1;
    iconType = -1;
    collapseAxis = 1;
    state = 0;
    locked = false;
    // Regions are read once from the shared assets here; later changes to those asset fields are
    // not picked up, except baseRegion through setBaseRegion.
    defaultRegion = BackgroundManager.INSTANCE.getAssets().cellInvisible;
    this.baseRegion = baseRegion;
    unknownRegion = BackgroundManager.INSTANCE.getAssets().cellBase;
    correctRegion = BackgroundManager.INSTANCE.getAssets().shadowSelected;
    stateOneRegion = BackgroundManager.INSTANCE.getAssets().iced1;
    stateTwoRegion = BackgroundManager.INSTANCE.getAssets().iced2;
    stateThreeRegion = BackgroundManager.INSTANCE.getAssets().iced3;
    final TextureRegion highlightRegion = BackgroundManager.INSTANCE.getAssets().shadowSelected;
    reset();
  }

  /**
   * Copies tileIndex into prevIndex, which makes isTileUnchanged true and switches draw to the
   * unchanged path until tileIndex changes again.
   */
  public void rememberIndex() {
    prevIndex = tileIndex;
  }

  /**
   * Returns every flag and index to the empty tile state; the regions and collapse axis are kept.
   */
  public void reset() {
    correct = false;
    wrong = false;
    iconType = -1;
    tileIndex = -1;
    prevIndex = -1;
    slotId = -1;
    state = 0;
    locked = false;
    highlighted = false;
  }

  public void setLocked(final boolean isLocked) {
    locked = isLocked;
  }

  public void setBaseRegion(final TextureRegion region) {
    baseRegion = region;
  }

  public void setTileIndex(final int index) {
          tileIndex = index;
  }

  public void setCollapseAxis(final int value) {
    collapseAxis = value;
  }

  public void setIconType(final int type) {
    iconType = type;
  }

  /**
   * The flag sticks only for a non-empty tile whose index differs from prevIndex; after
   * rememberIndex, setWrong(true) stores false. Call it after setTileIndex, since a later index
   * change does not recompute it.
   */
  public void setWrong(final boolean isWrong) {
    wrong = isWrong && !isTileUnchanged();
  }

  public void setState(final int newState) {
    state = newState;
  }

  public void setSlotId(final int id) {
    slotId = id;
  }

  public void setHighlighted(final boolean isHighlighted) {
    highlighted = isHighlighted;
  }

  @Override
  public void setBounds(final float x, final float y, final float w, final float h) {
    // w is recorded for draw; h is kept by the superclass, but draw ignores it.
    super.setBounds(x, y, w, h);
    width = w;
  }

  /**
   * Requires an exact class match, so no subclass instance equals a TileActor; equality is by
   * slotId alone, which matches hashCode.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || TileActor.class != obj.getClass()) {
      return false;
    }
    final TileActor that = (TileActor) obj;
    return slotId == that.slotId;
  }

  @Override
  public int hashCode() {
    // The hash is slotId itself, so changing slotId while the actor is in a hash-based collection
    // leaves it filed under its old hash.
    return slotId;
  }

  public int getTileIndex() {
    return tileIndex;
  }

  public int getPrevIndex() {
    return prevIndex;
  }

  public int getCollapseAxis() {
    return collapseAxis;
  }

  public int getIconType() {
    return iconType;
  }

  public int getState() {
    return state;
  }

  public int getSlotId() {
    return slotId;
  }

  public boolean isLocked() {
    return locked;
  }

  /**
   * True for an empty tile or one matching the remembered index; tileIndex 4 with prevIndex 4 is
   * unchanged, while 4 with 2 is changed.
   */
  public boolean isTileUnchanged() {
    return tileIndex == -1 || tileIndex == prevIndex;
  }
}
