// Stand-in for the part of Forge that loads the game: the JVM's system class loader
// (-Djava.system.class.loader=host.MixinLoader). It defines the game's, Forge's and the mod's classes
// itself, child first, and passes each through the real Mixin transformer; the mixins themselves and
// everything else come from the parent.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinLoader extends ClassLoader {
    private static final List<String> OWN = List.of("net.minecraft.", "com.mojang.", "net.minecraftforge.", "github.pitbox46.");
    private IMixinTransformer transformer;

    public MixinLoader(ClassLoader parent) {
        super(parent);
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("github.pitbox46.oskb.mixin.") || OWN.stream().noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (this) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    // Boots Mixin as Forge does, with the mod's config, once the system class loader is in place.
    private IMixinTransformer transformer() {
        if (transformer == null) {
            try {
                MixinBootstrap.init();
                Mixins.addConfiguration("oskb.mixins.json");
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transformer = ((MixinHost) MixinService.getService()).createTransformer();
        }
        return transformer;
    }
}
