// Adapter: libGDX Game under its obfuscated name; the real lifecycle calls the hooks a() create, e() render, b() dispose.
package com.badlogic.gdx;

public abstract class a_2 extends Game {
    public abstract void a();

    public void e() {
        super.render();
    }

    public void b() {
        super.dispose();
    }

    public void f(Screen screen) {
        setScreen(screen);
    }

    @Override
    public void create() {
        a();
    }

    @Override
    public void render() {
        e();
    }

    @Override
    public void dispose() {
        b();
    }
}
