// Stand-in for Mixin's transformer: run in the build right after compiling, it weaves each listed mixin's
// @Inject(at = @At("HEAD")) handlers into its target's class file, as Mixin would when the game loads the class.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class MixinWeaver {
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    // args[0]: the compiled classes, with fabric.mod.json and the mixin configs beside them
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        for (JsonElement configName : json(classes.resolve("fabric.mod.json")).getAsJsonArray("mixins")) {
            JsonObject config = json(classes.resolve(configName.getAsString()));
            JsonObject refmap = json(classes.resolve(config.get("refmap").getAsString())).getAsJsonObject("mappings");
            String pkg = config.get("package").getAsString().replace('.', '/');
            for (JsonElement mixin : config.getAsJsonArray("mixins"))
                weave(classes, pkg + "/" + mixin.getAsString(), refmap);
        }
    }

    private static void weave(Path classes, String mixinName, JsonObject refmap) throws IOException {
        ClassNode mixin = read(classes, mixinName);
        List<?> targets = (List<?>) value(find(mixin.invisibleAnnotations, Mixin.class), "value");
        // Only the first listed target is woven, whereas Mixin applies the mixin to every target
        // class.
        String targetName = ((Type) targets.get(0)).getInternalName();
        ClassNode target = read(classes, targetName);
        String prefix = "handler$" + mixinName.substring(mixinName.lastIndexOf('/') + 1) + "$";
        if (target.methods.stream().anyMatch(m -> m.name.startsWith(prefix)))
            return; // woven already
        // Only @Inject handlers at HEAD are copied, whereas Mixin also merges the mixin's other
        // methods and fields and honours other injection points.
        for (MethodNode handler : mixin.methods) {
            AnnotationNode inject = find(handler.invisibleAnnotations, org.spongepowered.asm.mixin.injection.Inject.class);
            if (inject == null || !"HEAD".equals(value((AnnotationNode) ((List<?>) value(inject, "at")).get(0), "value")))
                continue;
            handler.name = prefix + handler.name;
            handler.invisibleAnnotations = null;
            handler.localVariables = null;
            for (AbstractInsnNode insn : handler.instructions) {
                if (insn instanceof FrameNode frame) {
                    remap(frame.local, mixinName, targetName);
                    remap(frame.stack, mixinName, targetName);
                } else if (insn instanceof TypeInsnNode type && type.desc.equals(mixinName)) {
                    type.desc = targetName;
                }
            }
            target.methods.add(handler);
            for (Object method : (List<?>) value(inject, "method")) {
                // A selector absent from the refmap fails here, where Mixin falls back to the
                // selector as written.
                String reference = refmap.getAsJsonObject(mixinName).get((String) method).getAsString();
                String name = reference.substring(reference.indexOf(';') + 1, reference.indexOf('('));
                String desc = reference.substring(reference.indexOf('('));
                MethodNode targetMethod = target.methods.stream()
                        .filter(m -> m.name.equals(name) && m.desc.equals(desc)).findFirst().orElseThrow();
                targetMethod.instructions.insert(call(targetName, targetMethod, handler));
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(writer);
        Files.write(classes.resolve(targetName + ".class"), writer.toByteArray());
    }

    // this.handler(arguments..., new CallbackInfo())
    private static InsnList call(String owner, MethodNode targetMethod, MethodNode handler) {
        InsnList call = new InsnList();
        call.add(new VarInsnNode(Opcodes.ALOAD, 0));
        int slot = 1;
        for (Type argument : Type.getArgumentTypes(targetMethod.desc)) {
            call.add(new VarInsnNode(argument.getOpcode(Opcodes.ILOAD), slot));
            slot += argument.getSize();
        }
        // The CallbackInfo is built with no arguments and never checked for cancellation, whereas
        // Mixin passes the target's name and cancellability and, for cancellable injections,
        // returns early when a handler cancels.
        call.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
        call.add(new InsnNode(Opcodes.DUP));
        call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "()V"));
        call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, owner, handler.name, handler.desc));
        return call;
    }

    private static void remap(List<Object> types, String from, String to) {
        if (types != null)
            types.replaceAll(type -> from.equals(type) ? to : type);
    }

    private static AnnotationNode find(List<AnnotationNode> annotations, Class<?> type) {
        String desc = Type.getDescriptor(type);
        return annotations == null ? null : annotations.stream().filter(a -> a.desc.equals(desc)).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String name) {
        for (int i = 0; i < annotation.values.size(); i += 2)
            if (annotation.values.get(i).equals(name))
                return annotation.values.get(i + 1);
        return null;
    }

    private static ClassNode read(Path classes, String name) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(classes.resolve(name + ".class"))).accept(node, 0);
        return node;
    }

    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
