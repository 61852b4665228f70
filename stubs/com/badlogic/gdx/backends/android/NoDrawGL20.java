// Stand-in: the renderer (the backend's AndroidGL20 over the GPU). There is no GL context under
// Robolectric, so this GL20 draws nothing. It answers what libGDX checks so that SpriteBatch,
// ShaderProgram, Texture and FreeType fonts work: non-zero ids from glCreateShader /
// glCreateProgram / glGen*, 1 for COMPILE / LINK / VALIDATE status, 0 active attributes and
// uniforms, no error, empty strings; every other call does nothing.
package com.badlogic.gdx.backends.android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import com.badlogic.gdx.graphics.GL20;

public final class NoDrawGL20 implements InvocationHandler {
    private final AtomicInteger lastId = new AtomicInteger();

    private NoDrawGL20() {
    }

    public static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                new NoDrawGL20());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            if (name.equals("equals")) return proxy == args[0];
            if (name.equals("hashCode")) return System.identityHashCode(proxy);
            return "NoDrawGL20";
        }
        switch (name) {
            case "glCreateShader":
            case "glCreateProgram":
            case "glGenBuffer":
            case "glGenTexture":
            case "glGenFramebuffer":
            case "glGenRenderbuffer":
                // One counter serves every object kind and ids are never reused, unlike a driver,
                // which numbers each kind apart.
                return lastId.incrementAndGet();
            case "glGenBuffers":
            case "glGenTextures":
            case "glGenFramebuffers":
            case "glGenRenderbuffers": {
                IntBuffer ids = (IntBuffer) args[1];
                for (int i = 0; i < (Integer) args[0]; i++) ids.put(ids.position() + i, lastId.incrementAndGet());
                return null;
            }
            case "glGetShaderiv":
            case "glGetProgramiv": {
                int pname = (Integer) args[1];
                IntBuffer params = (IntBuffer) args[2];
                boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS
                        || pname == GL20.GL_VALIDATE_STATUS;
                params.put(params.position(), ok ? 1 : 0);
                return null;
            }
            default:
                break;
        }
        Class<?> type = method.getReturnType();
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == String.class) return "";
        return null;
    }
}
