// Adapter: libGDX ParticleEffectPool under its obfuscated name; it hands out g.a_2 (PooledEffect) instances.
package com.badlogic.gdx.graphics.g2d;

public class g extends ParticleEffectPool {
    private final ParticleEffect effect;

    public g(ParticleEffect effect, int initialCapacity, int max) {
        super(effect, initialCapacity, max);
        this.effect = effect;
    }

    @Override
    protected a_2 newObject() {
        a_2 pooledEffect = new a_2(effect);
        pooledEffect.start();
        return pooledEffect;
    }

    // Adapter: libGDX ParticleEffectPool.PooledEffect under its obfuscated name.
    public class a_2 extends PooledEffect {
        a_2(ParticleEffect effect) {
            super(effect);
        }

        public void c(Batch batch, float delta) {
            draw(batch, delta);
        }

        public boolean f() {
            return isComplete();
        }

        public void l(boolean resetScaling) {
            reset(resetScaling);
        }

        public void n(float xAmount, float yAmount, float motionScale) {
            scaleEffect(xAmount, yAmount, motionScale);
        }

        public void o(float x, float y) {
            setPosition(x, y);
        }

        public void r() {
            free();
        }
    }
}
