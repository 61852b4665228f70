/*
 * Shuffles the game board's tile list in place and refills up to six slots from the front of it.
 * The number of slots filled is the requested size, capped at one less than the list length; e.g.
 * four tiles and a request of six fill three slots. Every other slot is left null.
 */
package com.prilelio.games.wordsfromnovels;

import java.util.Collections;

class ShuffleTask
  implements Runnable
{
  final int actualSize;
  final GameBoard owner;
  
  ShuffleTask(GameBoard owner, int actualSize)
  {
    this.owner = owner;
    this.actualSize = actualSize;
  }
  
  @Override
  public void run()
  {
    int count = actualSize;
    // The cap always leaves at least one tile of the list out of the slots; e.g. 4 tiles and size
    // 4 give count 3, and an empty list gives -1.
    if (actualSize >= owner.shuffledTiles.size()) {
      count = owner.shuffledTiles.size() - 1;
    }
    Collections.shuffle(owner.shuffledTiles);
    // All six slots are cleared first, so any slot the cascade below does not fill ends up null
    // rather than keeping an old tile.
    owner.slot1Tile = null;
    owner.slot2Tile = null;
    owner.slot3Tile = null;
    owner.slot4Tile = null;
    owner.slot5Tile = null;
    owner.slot6Tile = null;
    // A count above six still fills only six slots, and a count of zero or less leaves every slot
    // null.
    if (count > 5)
    {
      owner.slot1Tile = owner.shuffledTiles.get(0);
      owner.slot2Tile = owner.shuffledTiles.get(1);
      owner.slot3Tile = owner.shuffledTiles.get(2);
      owner.slot4Tile = owner.shuffledTiles.get(3);
      owner.slot5Tile = owner.shuffledTiles.get(4);
      owner.slot6Tile = owner.shuffledTiles.get(5);
    }
    else if (count > 4)
    {
      owner.slot1Tile = owner.shuffledTiles.get(0);
      owner.slot2Tile = owner.shuffledTiles.get(1);
      owner.slot3Tile = owner.shuffledTiles.get(2);
      owner.slot4Tile = owner.shuffledTiles.get(3);
      owner.slot5Tile = owner.shuffledTiles.get(4);
    }
    else if (count > 3)
    {
      owner.slot1Tile = owner.shuffledTiles.get(0);
      owner.slot2Tile = owner.shuffledTiles.get(1);
      owner.slot3Tile = owner.shuffledTiles.get(2);
      owner.slot4Tile = owner.shuffledTiles.get(3);
    }
    else if (count > 2)
    {
      owner.slot1Tile = owner.shuffledTiles.get(0);
      owner.slot2Tile = owner.shuffledTiles.get(1);
      owner.slot3Tile = owner.shuffledTiles.get(2);
    }
    else if (count > 1)
    {
      owner.slot1Tile = owner.shuffledTiles.get(0);
      owner.slot2Tile = owner.shuffledTiles.get(1);
    }
    else if (count == 1)
    {
      owner.slot1Tile = owner.shuffledTiles.get(0);
    }
    // the requested size limits the slots still in use
    if (actualSize == 1) {
      owner.slot2Tile = null;
    } else if (actualSize != 2) {
      return;
    }
    owner.slot3Tile = null;
    owner.slot4Tile = null;
    owner.slot5Tile = null;
    owner.slot6Tile = null;
  }
}
