// Build tool: compiles the first-commit files unchanged against their obfuscated library names.
//   view  <classesDir> <map>...  writes compile-only stubs under the obfuscated names into classesDir
//   remap <classesDir> <map>...  rewrites the compiled app classes to the real names, deletes the stubs
//   check <classesDir> <map>...  fails when a reference of an app class does not resolve in the real libraries
// The class path of the real libraries is this program's own (java.class.path).
// Mapping lines (names dotted or slashed; descriptors in real names, except that a DESC may name a stub where R8
// gave a field, parameter or result a narrower type than the real member's):
//   c OBF REAL [asclass] [super|oneway]      class; `asclass`: a class for a real interface (R8 merged it with its
//                                            implementation);
//                                            `super`: the stub is made a supertype of the real class, so
//                                            that both the stub and the real objects fit where the stub is named;
//                                            `sub`: the stub extends the stub of the real superclass (so that
//                                            Kotlin sees Frame.Text as a Frame under their obfuscated names);
//                                            `sub=STUB`: the stub extends the stub STUB (a `oneway` name of the
//                                            real superclass);
//                                            `oneway`: real descriptors never show the stub name (a type that R8
//                                            narrowed, or with REAL java.lang.Object a class of merged statics
//                                            whose members are all `r`, `s` or static `g` lines)
//   a REAL                                   a real class that the files also use as its obfuscated supertypes
//   i OBF STUB                               the stub OBF also implements the interface stub STUB (a `oneway` name
//                                            of a real supertype that another family's files name the same objects by)
//   m OWNER NAME DESC REALNAME               method renamed
//   f OWNER NAME DESC REALNAME               field renamed
//   g OWNER NAME DESC GETTER                 field read that is a getter call on the real owner (a static read
//                                            of a Kotlin object's or companion's getter loads the instance first)
//   g OWNER NAME DESC TOWNER TNAME           static field read that is a call of the static TOWNER.TNAME()DESC
//   g OWNER NAME DESC TOWNER TNAME virtual   instance field read that is a call of the static TOWNER.TNAME(OWNER)DESC
//   p OWNER NAME DESC SETTER                 field write that is a setter call on the real owner
//   p OWNER NAME DESC TOWNER TNAME virtual   instance field write that is a call of the static TOWNER.TNAME(OWNER, DESC)V
//   p OWNER NAME DESC TOWNER TNAME static    static field write that is a call of the static TOWNER.TNAME(DESC)V
//   s OWNER NAME DESC TOWNER TNAME           static field read (or write) of another owner's field
//   k OWNER <init> DESC                      constructor that Kotlin made synthetic with a trailing
//                                            DefaultConstructorMarker (value-class parameters): called with null
//   r OWNER NAME DESC static|virtual|new TOWNER TNAME TDESC   call redirected to a static method (a forwarder),
//                                            the receiver of a virtual call first; for `new`, NAME is <init> and the
//                                            forwarder returns the new object
// A stub that the files build (`r OBF <init> ... new`) is not abstract; vararg members stay vararg; an overridable
// member is declared with the stub types too (how the files override it); stubs of FunctionN and Continuation are
// parameterized with Object, as SuspendLambda's supertypes are. Java-legal aliases of Kotlin's mangled names, for
// the forwarders, are `m` lines on the real class (`m TextKt Text$$Nvy7gAk DESC Text-Nvy7gAk`).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class Remap {
    record Member(String kind, String owner, String name, String desc, String[] rest) {}
    record Info(String name, int access, String sup, String[] itfs, Map<String, Integer> methods, Map<String, Integer> fields) {}

    static final Map<String, String> classes = new LinkedHashMap<>();
    static final Map<String, String> reverse = new HashMap<>();
    static final Set<String> asClass = new HashSet<>();
    static final Set<String> superMode = new HashSet<>();
    static final Set<String> oneway = new HashSet<>();
    static final Set<String> subMode = new HashSet<>();
    static final Map<String, String> subOf = new HashMap<>();
    static final Map<String, List<String>> extraItfs = new HashMap<>();
    static final Map<String, Member> members = new LinkedHashMap<>();
    static final List<Object> roots = new ArrayList<>();
    static final Map<String, Info> infos = new HashMap<>();
    static Path classesDir;

    public static void main(String[] args) throws Exception {
        classesDir = Paths.get(args[1]);
        for (int i = 2; i < args.length; i++) readMap(Paths.get(args[i]));
        for (var e : new ArrayList<>(members.entrySet())) if (e.getKey().contains("\0")) { // methods are keyed by the real descriptor
            members.remove(e.getKey());
            members.put(e.getKey().substring(0, e.getKey().indexOf('\0')) + real(e.getValue().desc), e.getValue());
        }
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(p);
            if (f.isDirectory()) roots.add(f.toPath());
            else if (f.isFile()) roots.add(new JarFile(f));
        }
        Path state = classesDir.resolveSibling("remap");
        Files.createDirectories(state);
        switch (args[0]) {
            case "view" -> view(state);
            case "remap" -> remap(state);
            case "check" -> check(state);
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    static String slash(String s) { return s.replace('.', '/'); }

    /** A mapping descriptor in real names only. */
    static String real(String desc) { return desc.startsWith("(") ? toReal.mapMethodDesc(desc) : toReal.mapDesc(desc); }

    static void readMap(Path file) throws IOException {
        for (String line : Files.readAllLines(file)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] t = line.split("\\s+");
            if (t[0].equals("c")) {
                String obf = slash(t[1]), real = slash(t[2]);
                classes.put(obf, real);
                Set<String> opts = new HashSet<>(Arrays.asList(t).subList(3, t.length));
                if (opts.contains("oneway")) oneway.add(obf); else reverse.putIfAbsent(real, obf);
                if (opts.contains("asclass")) asClass.add(obf);
                if (opts.contains("super")) superMode.add(obf);
                if (opts.contains("sub")) subMode.add(obf);
                for (String o : opts) if (o.startsWith("sub=")) { subMode.add(obf); subOf.put(obf, slash(o.substring(4))); }
            } else {
                if (t[0].equals("a")) { members.put(slash(t[1]) + ".", new Member("a", slash(t[1]), "", "", new String[0])); continue; }
                if (t[0].equals("i")) { extraItfs.computeIfAbsent(slash(t[1]), k -> new ArrayList<>()).add(slash(t[2])); continue; }
                Member m = new Member(t[0], slash(t[1]), t[2], t[3], Arrays.copyOfRange(t, 4, t.length));
                members.put(m.owner + "." + m.name + (m.kind.equals("m") || m.kind.equals("r") || m.kind.equals("k") ? "\0" + m.desc : m.kind.equals("p") ? "=" : ""), m);
            }
        }
    }

    // ---- class information from the real class path (and, before remap, from target/classes) ----
    static byte[] bytes(String name) throws IOException {
        for (Object r : roots) {
            if (r instanceof Path p) {
                Path f = p.resolve(name + ".class");
                if (Files.isRegularFile(f)) return Files.readAllBytes(f);
            } else {
                JarFile j = (JarFile) r;
                JarEntry e = j.getJarEntry(name + ".class");
                if (e != null) try (InputStream in = j.getInputStream(e)) { return in.readAllBytes(); }
            }
        }
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) { // the JDK's own classes
            return in == null ? null : in.readAllBytes();
        }
    }

    static Info info(String name) {
        return infos.computeIfAbsent(name, n -> {
            try {
                byte[] b = bytes(n);
                return b == null ? null : info(new ClassReader(b));
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    static Info info(ClassReader cr) {
        Map<String, Integer> ms = new HashMap<>(), fs = new HashMap<>();
        cr.accept(new ClassVisitor(Opcodes.ASM9) {
            public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) { ms.put(n + d, a); return null; }
            public FieldVisitor visitField(int a, String n, String d, String s, Object v) { fs.put(n + ":" + d, a); return null; }
        }, ClassReader.SKIP_CODE);
        return new Info(cr.getClassName(), cr.getAccess(), cr.getSuperName(), cr.getInterfaces(), ms, fs);
    }

    static Set<String> allSupers(String name, Set<String> acc) {
        Info i = info(name);
        if (i != null) for (String s : supers(i)) if (acc.add(s)) allSupers(s, acc);
        return acc;
    }

    static List<String> supers(Info i) {
        List<String> l = new ArrayList<>();
        if (i.sup != null) l.add(i.sup);
        l.addAll(Arrays.asList(i.itfs));
        return l;
    }

    // ---- descriptors ----
    static final Remapper toReal = new Remapper() {
        public String map(String n) { return classes.getOrDefault(n, n); }
    };
    static final Remapper toObf = new Remapper() {
        public String map(String n) { return reverse.getOrDefault(n, n); }
    };
    /** Types a caller may hand in: the wider of a stub and its real class. */
    static final Remapper wide = new Remapper() {
        public String map(String n) { return superMode.contains(reverse.get(n)) ? reverse.get(n) : n; }
    };
    /** Types handed back: the narrower of the two. */
    static final Remapper narrow = new Remapper() {
        public String map(String n) { return reverse.containsKey(n) && !superMode.contains(reverse.get(n)) ? reverse.get(n) : n; }
    };

    static String openDesc(String desc) {
        Type[] args = Type.getArgumentTypes(desc);
        StringBuilder sb = new StringBuilder("(");
        for (Type a : args) sb.append(wide.mapDesc(a.getDescriptor()));
        return sb.append(')').append(narrow.mapDesc(Type.getReturnType(desc).getDescriptor())).toString();
    }

    // ---- view ----
    static void view(Path state) throws IOException {
        List<String> written = new ArrayList<>();
        Files.deleteIfExists(state.resolve("augmented.txt"));
        Path app = state.resolve("app.txt"); // an earlier build's app classes are compiled and remapped anew
        if (Files.exists(app)) for (String c : Files.readAllLines(app)) Files.deleteIfExists(classesDir.resolve(c));
        Map<String, List<Member>> byOwner = new LinkedHashMap<>();
        for (String c : classes.keySet()) byOwner.put(c, new ArrayList<>());
        for (Member m : members.values()) byOwner.computeIfAbsent(m.owner, k -> new ArrayList<>()).add(m);
        for (String s : superMode) byOwner.computeIfAbsent(classes.get(s), k -> new ArrayList<>());
        for (var e : byOwner.entrySet()) {
            String obf = e.getKey(), real = classes.get(obf);
            if (real == null) { augment(obf, e.getValue(), state); continue; }
            Info ri = info(real);
            if (ri == null) throw new IllegalStateException("no real class " + real + " for " + obf);
            String primary = oneway.contains(obf) ? obf : reverse.get(real);
            boolean realItf = (ri.access & Opcodes.ACC_INTERFACE) != 0;
            boolean itf = realItf && !asClass.contains(obf);
            boolean annotation = (ri.access & Opcodes.ACC_ANNOTATION) != 0;
            // a stub is a subtype of its real class and of the stubs of the real supertypes
            String sup = "java/lang/Object";
            List<String> itfs = new ArrayList<>();
            boolean above = superMode.contains(obf); // the real class is made a subtype of this stub (augment)
            if (above) itfs.addAll(supers(ri).subList(1, supers(ri).size()));
            else if (!primary.equals(obf)) {
                if (itf) itfs.add(primary); else sup = primary;
            } else {
                // a Kotlin file facade (final, all static) stays out of the stub's supertypes: Kotlin cannot name it
                if (realItf) itfs.add(real); else if (subMode.contains(obf)) sup = subOf.getOrDefault(obf, reverse.get(ri.sup)); else if (!facade(real, ri)) sup = real;
                for (String s : allSupers(real, new LinkedHashSet<>())) {
                    String o = toObf.map(s);
                    if (!o.equals(s) && !o.equals(obf) && (info(s).access & Opcodes.ACC_INTERFACE) != 0) itfs.add(o);
                }
            }
            for (String x : extraItfs.getOrDefault(obf, List.of())) if (!itfs.contains(x)) itfs.add(x);
            // a stub that the files build (`r OBF <init> ... new`) cannot be abstract
            boolean built = e.getValue().stream().anyMatch(m -> m.kind.equals("r") && m.name.equals("<init>"));
            ClassWriter cw = new ClassWriter(0);
            if (annotation) { itfs.clear(); itfs.add("java/lang/annotation/Annotation"); }
            int acc = Opcodes.ACC_PUBLIC | (annotation ? Opcodes.ACC_ANNOTATION : 0) | (itf ? Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT : Opcodes.ACC_SUPER
                    | ((realItf || (ri.access & Opcodes.ACC_ABSTRACT) != 0) && !built ? Opcodes.ACC_ABSTRACT : 0));
            cw.visit(Opcodes.V17, acc, obf, functionSignature(sup, itfs), sup, itfs.toArray(new String[0]));
            Set<String> done = new HashSet<>();
            if (!itf && done.add("<init>()V")) stubMethod(cw, Opcodes.ACC_PUBLIC, "<init>", "()V");
            for (Member m : e.getValue()) {
                String desc = narrow.mapDesc(m.desc);
                switch (m.kind) {
                    case "k" -> {
                        if (done.add(m.name + m.desc)) stubMethod(cw, Opcodes.ACC_PUBLIC, "<init>", openDesc(m.desc));
                    }
                    case "m", "r" -> {
                        String mdesc = toObf.mapMethodDesc(m.desc);
                        if (!done.add(m.name + mdesc)) break;
                        boolean stat;
                        boolean abs = false;
                        int varargs = 0; // a vararg call in the files needs a vararg stub
                        if (m.kind.equals("r")) {
                            stat = m.rest[0].equals("static");
                            Integer a = findAccess(slash(m.rest[1]), m.rest[2], real(m.rest[3]), true);
                            if (a != null && Type.getArgumentTypes(m.rest[3]).length == Type.getArgumentTypes(m.desc).length + (m.rest[0].equals("virtual") ? 1 : 0)) varargs = a & Opcodes.ACC_VARARGS;
                        } else {
                            Integer a = findAccess(real, m.rest[0], real(m.desc), true);
                            if (a == null) throw new IllegalStateException("no real member " + real + "." + m.rest[0] + m.desc);
                            stat = (a & Opcodes.ACC_STATIC) != 0;
                            abs = (a & Opcodes.ACC_ABSTRACT) != 0;
                            varargs = a & Opcodes.ACC_VARARGS;
                        }
                        if (above) {
                            stubMethod(cw, Opcodes.ACC_PUBLIC, m.name, mdesc);
                            break;
                        }
                        if (itf && abs) { // implemented with the stub types, called with either
                            cw.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_ABSTRACT, m.name, mdesc, null, null).visitEnd();
                            String open = openDesc(m.desc);
                            if (!open.equals(mdesc) && Type.getReturnType(open).equals(Type.getReturnType(mdesc)) && done.add(m.name + open))
                                stubMethod(cw, Opcodes.ACC_PUBLIC, m.name, open);
                        }
                        else if (!abs || asClass.contains(obf)) { // parameters take both the stubs and the real objects; the result fits both
                            String open = openDesc(m.desc);
                            if (open.equals(mdesc) || done.add(m.name + open)) stubMethod(cw, Opcodes.ACC_PUBLIC | varargs | (stat ? Opcodes.ACC_STATIC : 0), m.name, open);
                            // an overridable member is also declared with the stub types, which is how the files override it
                            if (!stat && !open.equals(mdesc) && m.kind.equals("m") && !m.name.equals("<init>")) stubMethod(cw, Opcodes.ACC_PUBLIC, m.name, mdesc);
                        } else stubMethod(cw, Opcodes.ACC_PUBLIC | (stat ? Opcodes.ACC_STATIC : 0), m.name, mdesc);
                        // the real abstract method gets a body here, so that app classes need to implement only the obfuscated one
                        if (abs && (!m.rest[0].equals(m.name) || !mdesc.equals(real(m.desc))) && done.add(m.rest[0] + real(m.desc)))
                            stubMethod(cw, Opcodes.ACC_PUBLIC, m.rest[0], real(m.desc));
                    }
                    case "f", "g", "s", "p" -> {
                        if (!done.add(m.name + ":" + desc)) break;
                        String rdesc = real(m.desc);
                        boolean stat = switch (m.kind) {
                            case "f" -> isStatic(real, m.rest[0], rdesc, false);
                            case "g" -> m.rest.length > 1 ? m.rest.length == 2 : isStatic(real, m.rest[0], getter(real, m.rest[0], rdesc), true) || instance(real) != null;
                            case "p" -> m.rest.length < 3 ? isStatic(real, m.rest[0], setter(real, m.rest[0], rdesc), true) : m.rest[2].equals("static");
                            default -> true;
                        };
                        cw.visitField(Opcodes.ACC_PUBLIC | (stat ? Opcodes.ACC_STATIC : 0), m.name, desc, null, null).visitEnd();
                    }
                    default -> throw new IllegalStateException(m.kind);
                }
            }
            cw.visitEnd();
            Path out = classesDir.resolve(obf + ".class");
            Files.createDirectories(out.getParent());
            Files.write(out, cw.toByteArray());
            written.add(obf);
        }
        Files.write(state.resolve("stubs.txt"), written);
        try (Stream<Path> s = Files.walk(classesDir)) {
            Files.write(state.resolve("before.txt"), s.filter(p -> p.toString().endsWith(".class"))
                    .map(p -> classesDir.relativize(p).toString()).collect(Collectors.toList()));
        }
    }

    /** A Kotlin file facade: a final class named ...Kt with no instance members but its private constructor. */
    static boolean facade(String real, Info ri) throws IOException {
        if ((ri.access & Opcodes.ACC_FINAL) == 0 || !real.endsWith("Kt")) return false;
        byte[] b = bytes(real);
        if (b == null) return false;
        ClassNode cn = new ClassNode();
        new ClassReader(b).accept(cn, ClassReader.SKIP_CODE);
        for (MethodNode mn : cn.methods)
            if ((mn.access & Opcodes.ACC_STATIC) == 0 && !(mn.name.equals("<init>") && (mn.access & Opcodes.ACC_PUBLIC) == 0)) return false;
        return true;
    }

    /** A real class that the files call with obfuscated member names: a copy with those members added. */
    static void augment(String real, List<Member> ms, Path state) throws IOException {
        byte[] b = bytes(real);
        if (b == null) throw new IllegalStateException("no real class " + real);
        Path out = classesDir.resolve(real + ".class"), orig = state.resolve("orig").resolve(real + ".class");
        if (Files.exists(out) && !Files.exists(orig)) { Files.createDirectories(orig.getParent()); Files.copy(out, orig); }
        ClassWriter cw = new ClassWriter(0);
        String below = reverse.get(real) != null && superMode.contains(reverse.get(real)) ? reverse.get(real) : null;
        Set<String> bodies = new LinkedHashSet<>();
        if (below != null) for (Member m : members.values())
            if (m.owner.equals(below) && m.kind.equals("m") && Boolean.TRUE.equals(abstractIn(real, m.rest[0], real(m.desc)))) bodies.add(m.rest[0] + real(m.desc));
        new ClassReader(b).accept(new ClassVisitor(Opcodes.ASM9, cw) {
            public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                if (!bodies.remove(n + d)) return super.visitMethod(a, n, d, s, e);
                stubMethod(cw, a & ~Opcodes.ACC_ABSTRACT, n, d);
                return null;
            }
            public void visit(int v, int a, String n, String s, String sup, String[] itfs) {
                Set<String> all = new LinkedHashSet<>(Arrays.asList(itfs));
                for (var c : classes.entrySet()) // the stub and its aliases (any `super` alias, also beside another reverse name)
                    if (c.getValue().equals(real) && (below != null && !oneway.contains(c.getKey()) || superMode.contains(c.getKey())) && all.add(c.getKey()) && s != null) s += "L" + c.getKey() + ";";
                for (String t : allSupers(real, new LinkedHashSet<>()))
                    if (!toObf.map(t).equals(t) && (info(t).access & Opcodes.ACC_INTERFACE) != 0 && all.add(toObf.map(t)) && s != null)
                        s += "L" + toObf.map(t) + ";";
                super.visit(v, a, n, s, sup, all.toArray(new String[0]));
            }
        }, 0);
        for (String body : bodies) { // with the real generic signature, so that it implements the generic member
            String n = body.substring(0, body.indexOf('(')), d = body.substring(body.indexOf('('));
            MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, n, d, signature(real, n, d), null);
            mv.visitCode(); mv.visitInsn(Opcodes.ACONST_NULL); mv.visitInsn(Opcodes.ATHROW);
            mv.visitMaxs(1, (Type.getArgumentsAndReturnSizes(d) >> 2) + 1); mv.visitEnd();
        }
        for (Member m : ms) {
            if (m.kind.equals("a")) continue;
            if (m.kind.equals("k")) stubMethod(cw, Opcodes.ACC_PUBLIC, "<init>", m.desc);
            else if (m.kind.equals("r") || m.kind.equals("m")) {
                boolean stat = m.kind.equals("r") ? m.rest[0].equals("static") : isStatic(real, m.rest[0], real(m.desc), true);
                stubMethod(cw, Opcodes.ACC_PUBLIC | (stat ? Opcodes.ACC_STATIC : 0), m.name, m.desc);
            } else {
                boolean stat = m.kind.equals("p") ? m.rest.length < 3 ? isStatic(real, m.rest[0], setter(real, m.rest[0], real(m.desc)), true) : m.rest[2].equals("static")
                        : m.kind.equals("s") || m.kind.equals("g") ? m.kind.equals("s") || m.rest.length == 2 || m.rest.length < 2 && (isStatic(real, m.rest[0], getter(real, m.rest[0], real(m.desc)), true) || instance(real) != null) : isStatic(real, m.rest[0], real(m.desc), false);
                cw.visitField(Opcodes.ACC_PUBLIC | (stat ? Opcodes.ACC_STATIC : 0), m.name, m.desc, null, null).visitEnd();
            }
        }
        Files.createDirectories(out.getParent());
        Files.write(out, cw.toByteArray());
        Files.writeString(state.resolve("augmented.txt"), real + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** SuspendLambda is a Function<Object> and a Continuation<Object>: a stub of FunctionN or Continuation is
     *  parameterized with Object likewise, so that an app class may extend the one and implement the other. */
    static String functionSignature(String sup, List<String> itfs) {
        boolean any = false;
        StringBuilder sig = new StringBuilder("L" + sup + ";");
        for (String i : itfs) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("kotlin/jvm/functions/Function(\\d+)").matcher(i);
            int n = m.matches() ? Integer.parseInt(m.group(1)) + 1 : i.equals("kotlin/coroutines/Continuation") ? 1 : 0;
            sig.append('L').append(i);
            if (n > 0) sig.append('<').append("Ljava/lang/Object;".repeat(n)).append('>');
            sig.append(';');
            any |= n > 0;
        }
        return any ? sig.toString() : null;
    }

    static String signature(String owner, String name, String desc) {
        try {
            byte[] b = bytes(owner);
            if (b == null) return null;
            ClassNode cn = new ClassNode();
            new ClassReader(b).accept(cn, ClassReader.SKIP_CODE);
            for (MethodNode mn : cn.methods) if (mn.name.equals(name) && mn.desc.equals(desc)) return mn.signature;
            for (String s : supers(info(owner))) {
                String sig = signature(s, name, desc);
                if (sig != null) return sig;
            }
            return null;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** The descriptor of the getter NAME of owner: ()TYPE, or the one real getter of that name (R8 may have typed the
     *  field more widely than the getter's result). */
    static String getter(String owner, String name, String type) {
        if (findAccess(owner, name, "()" + type, true) != null) return "()" + type;
        for (Info i = info(owner); i != null; i = i.sup == null ? null : info(i.sup))
            for (String k : i.methods.keySet()) if (k.startsWith(name + "()")) return k.substring(name.length());
        return "()" + type;
    }

    /** The descriptor of the setter NAME of owner that takes a TYPE (its result, if any, is dropped). */
    static String setter(String owner, String name, String type) {
        for (Info i = info(owner); i != null; i = i.sup == null ? null : info(i.sup))
            for (String k : i.methods.keySet()) if (k.startsWith(name + "(" + type + ")")) return k.substring(name.length());
        return "(" + type + ")V";
    }

    /** Where the single instance of a Kotlin object (INSTANCE) or companion (the outer class's Companion) is read. */
    static String[] instance(String real) {
        Info i = info(real);
        if (i == null) return null;
        if (i.fields.containsKey("INSTANCE:L" + real + ";") && (i.fields.get("INSTANCE:L" + real + ";") & Opcodes.ACC_PUBLIC) != 0)
            return new String[] {real, "INSTANCE"};
        int d = real.lastIndexOf('$');
        if (d < 0) return null;
        String outer = real.substring(0, d), name = real.substring(d + 1);
        Info o = info(outer);
        Integer a = o == null ? null : o.fields.get(name + ":L" + real + ";");
        return a != null && (a & Opcodes.ACC_STATIC) != 0 && (a & Opcodes.ACC_PUBLIC) != 0 ? new String[] {outer, name} : null;
    }

    static Boolean abstractIn(String owner, String name, String desc) {
        Integer a = findAccess(owner, name, desc, true);
        return a == null ? null : (a & Opcodes.ACC_ABSTRACT) != 0;
    }

    static boolean isStatic(String owner, String name, String desc, boolean method) {
        Integer a = findAccess(owner, name, desc, method);
        if (a == null) throw new IllegalStateException("no real member " + owner + "." + name + " " + desc);
        return (a & Opcodes.ACC_STATIC) != 0;
    }

    static Integer findAccess(String owner, String name, String desc, boolean method) {
        Info i = info(owner);
        if (i == null) return null;
        Integer a = method ? i.methods.get(name + desc) : i.fields.get(name + ":" + desc);
        if (a != null) return a;
        for (String s : supers(i)) {
            a = findAccess(s, name, desc, method);
            if (a != null) return a;
        }
        return null;
    }

    static void stubMethod(ClassWriter cw, int acc, String name, String desc) {
        MethodVisitor mv = cw.visitMethod(acc, name, desc, null, null);
        mv.visitCode();
        mv.visitInsn(Opcodes.ACONST_NULL);
        mv.visitInsn(Opcodes.ATHROW);
        mv.visitMaxs(1, (Type.getArgumentsAndReturnSizes(desc) >> 2) + 1);
        mv.visitEnd();
    }

    // ---- remap ----
    static List<Path> appClasses(Path state) throws IOException {
        Set<String> before = new HashSet<>(Files.readAllLines(state.resolve("before.txt")));
        try (Stream<Path> s = Files.walk(classesDir)) {
            return s.filter(p -> p.toString().endsWith(".class") && !before.contains(classesDir.relativize(p).toString()))
                    .collect(Collectors.toList());
        }
    }

    /** The mapping entry of a member, looked up through the (pre-remap) supertypes of owner. */
    static Member lookup(String owner, String key, Set<String> seen) {
        if (owner == null || !seen.add(owner)) return null;
        Member m = members.get(owner + "." + key);
        if (m != null) return m;
        Info i = info(owner);
        if (i == null) return null;
        for (String s : supers(i)) {
            m = lookup(s, key, seen);
            if (m != null) return m;
        }
        return null;
    }

    static Member method(String owner, String name, String desc) {
        return lookup(owner, name + toReal.mapMethodDesc(desc), new HashSet<>());
    }

    static Member field(String owner, String name) { return lookup(owner, name, new HashSet<>()); }

    static void remap(Path state) throws IOException {
        List<Path> app = appClasses(state);
        // app classes and stubs are read before any of them is rewritten
        for (Path p : app) { ClassReader cr = new ClassReader(Files.readAllBytes(p)); infos.put(cr.getClassName(), info(cr)); }
        for (String s : Files.readAllLines(state.resolve("stubs.txt"))) info(s);
        Remapper names = new Remapper() {
            public String map(String n) { return classes.getOrDefault(n, n); }
            public String mapMethodName(String owner, String name, String desc) {
                Member m = method(owner, name, desc);
                return m != null && m.kind.equals("m") ? m.rest[0] : name;
            }
            public String mapFieldName(String owner, String name, String desc) {
                Member m = field(owner, name);
                return m != null && m.kind.equals("f") ? m.rest[0] : name;
            }
            public String mapInvokeDynamicMethodName(String name, String desc) {
                Member m = method(Type.getReturnType(desc).getInternalName(), name, findSam(Type.getReturnType(desc).getInternalName(), name));
                return m != null && m.kind.equals("m") ? m.rest[0] : name;
            }
        };
        Map<Path, byte[]> out = new LinkedHashMap<>();
        for (Path p : app) {
            ClassReader cr = new ClassReader(Files.readAllBytes(p));
            ClassNode cn = new ClassNode();
            cr.accept(cn, 0);
            for (MethodNode mn : cn.methods) redirect(mn);
            ClassNode mapped = new ClassNode();
            cn.accept(new ClassRemapper(mapped, names));
            for (MethodNode mn : mapped.methods) fixInterfaceCalls(mn);
            // bridges that javac made between a stub type and its real type collapse onto the method itself
            Map<String, MethodNode> seen = new HashMap<>();
            for (MethodNode mn : new ArrayList<>(mapped.methods)) {
                MethodNode other = seen.putIfAbsent(mn.name + mn.desc, mn);
                if (other != null) mapped.methods.remove((mn.access & Opcodes.ACC_BRIDGE) != 0 ? mn : other);
            }
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            mapped.accept(cw);
            out.put(p, cw.toByteArray());
        }
        for (var e : out.entrySet()) Files.write(e.getKey(), e.getValue());
        for (String s : Files.readAllLines(state.resolve("stubs.txt"))) Files.deleteIfExists(classesDir.resolve(s + ".class"));
        Path aug = state.resolve("augmented.txt");
        if (Files.exists(aug)) for (String s : Files.readAllLines(aug)) {
            Path orig = state.resolve("orig").resolve(s + ".class"), dst = classesDir.resolve(s + ".class");
            if (Files.exists(orig)) Files.copy(orig, dst, StandardCopyOption.REPLACE_EXISTING); else Files.deleteIfExists(dst);
        }
        Files.write(state.resolve("app.txt"), app.stream().map(p -> classesDir.relativize(p).toString()).collect(Collectors.toList()));
    }

    static String findSam(String itf, String name) {
        Info i = info(itf);
        if (i != null) for (String k : i.methods.keySet()) if (k.startsWith(name + "(")) return k.substring(name.length());
        return "()V";
    }

    /** Rewrites the instructions that the mapping turns into another kind of access (before names are mapped). */
    static void redirect(MethodNode mn) {
        Deque<TypeInsnNode> news = new ArrayDeque<>();
        for (AbstractInsnNode insn : mn.instructions.toArray()) {
            if (insn instanceof FieldInsnNode f && f.getOpcode() == Opcodes.PUTFIELD) {
                Member m = field(f.owner, f.name + "=");
                if (m == null) continue;
                if (m.rest.length > 2) { // an instance field write that is a static call on the receiver and the value
                    mn.instructions.set(insn, new MethodInsnNode(Opcodes.INVOKESTATIC, slash(m.rest[0]), m.rest[1], "(L" + classes.getOrDefault(m.owner, m.owner) + ";" + real(m.desc) + ")V", false));
                    continue;
                }
                String real = classes.getOrDefault(m.owner, m.owner), desc = setter(real, m.rest[0], real(m.desc));
                boolean itf = (info(real).access & Opcodes.ACC_INTERFACE) != 0;
                mn.instructions.insert(insn, new MethodInsnNode(itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL, real, m.rest[0], desc, itf));
                if (Type.getReturnType(desc).getSize() > 0) mn.instructions.insert(insn.getNext(), new InsnNode(Type.getReturnType(desc).getSize() == 2 ? Opcodes.POP2 : Opcodes.POP));
                mn.instructions.remove(insn);
            } else if (insn instanceof FieldInsnNode f && f.getOpcode() == Opcodes.PUTSTATIC) {
                Member m = field(f.owner, f.name), w = field(f.owner, f.name + "=");
                if (m != null && m.kind.equals("s")) mn.instructions.set(insn, new FieldInsnNode(Opcodes.PUTSTATIC, slash(m.rest[0]), m.rest[1], real(m.desc)));
                else if (w != null && w.rest.length > 2) // a static field write that is a call of the static TOWNER.TNAME(DESC)V
                    mn.instructions.set(insn, new MethodInsnNode(Opcodes.INVOKESTATIC, slash(w.rest[0]), w.rest[1], "(" + real(w.desc) + ")V", false));
            } else if (insn instanceof FieldInsnNode f && (f.getOpcode() == Opcodes.GETFIELD || f.getOpcode() == Opcodes.GETSTATIC)) {
                Member m = field(f.owner, f.name);
                if (m == null) continue;
                String real = classes.getOrDefault(m.owner, m.owner); // a real class the files read under other field names
                if (m.kind.equals("g") && m.rest.length > 2) { // an instance field read that is a static call on the receiver
                    mn.instructions.set(insn, new MethodInsnNode(Opcodes.INVOKESTATIC, slash(m.rest[0]), m.rest[1], "(L" + real + ";)" + real(m.desc), false));
                } else if (m.kind.equals("g") && m.rest.length > 1) {
                    mn.instructions.set(insn, new MethodInsnNode(Opcodes.INVOKESTATIC, slash(m.rest[0]), m.rest[1], getter(slash(m.rest[0]), m.rest[1], real(m.desc)), false));
                } else if (m.kind.equals("g")) {
                    boolean stat = f.getOpcode() == Opcodes.GETSTATIC;
                    boolean itf = info(real) != null && (info(real).access & Opcodes.ACC_INTERFACE) != 0;
                    String desc = getter(real, m.rest[0], real(m.desc));
                    String[] inst = stat && !isStatic(real, m.rest[0], desc, true) ? instance(real) : null;
                    if (inst != null) { // the getter of a Kotlin object or companion, read as a static field
                        mn.instructions.insertBefore(insn, new FieldInsnNode(Opcodes.GETSTATIC, inst[0], inst[1], "L" + real + ";"));
                        stat = false;
                    }
                    int op = stat ? Opcodes.INVOKESTATIC : itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                    mn.instructions.set(insn, new MethodInsnNode(op, real, m.rest[0], desc, itf));
                } else if (m.kind.equals("s")) {
                    mn.instructions.set(insn, new FieldInsnNode(Opcodes.GETSTATIC, slash(m.rest[0]), m.rest[1], real(m.desc)));
                }
            } else if (insn instanceof TypeInsnNode t && t.getOpcode() == Opcodes.NEW) {
                news.push(t);
            } else if (insn instanceof MethodInsnNode mi) {
                Member m = method(mi.owner, mi.name, mi.desc);
                if (m != null && m.kind.equals("k") && mi.getOpcode() == Opcodes.INVOKESPECIAL) {
                    mn.instructions.insertBefore(mi, new InsnNode(Opcodes.ACONST_NULL));
                    mi.desc = mi.desc.replace(")", "Lkotlin/jvm/internal/DefaultConstructorMarker;)");
                    if (!news.isEmpty() && news.peek().desc.equals(mi.owner)) news.pop();
                    continue;
                }
                if (mi.name.equals("<init>") && mi.getOpcode() == Opcodes.INVOKESPECIAL && !news.isEmpty() && news.peek().desc.equals(mi.owner)) {
                    TypeInsnNode t = news.pop();
                    if (m == null || !m.kind.equals("r")) continue;
                    mn.instructions.remove(t.getNext()); // the DUP after NEW: the factory's result takes the place of both
                    // frames between them (a branch in the arguments) lose the two uninitialized entries NEW and DUP left
                    Set<LabelNode> at = new HashSet<>();
                    for (AbstractInsnNode b = t.getPrevious(); b instanceof LabelNode || b instanceof LineNumberNode; b = b.getPrevious())
                        if (b instanceof LabelNode l) at.add(l);
                    for (AbstractInsnNode f = t.getNext(); f != null && f != mi; f = f.getNext())
                        if (f instanceof FrameNode fn && fn.stack != null) fn.stack.removeIf(at::contains);
                    mn.instructions.remove(t);
                }
                if (m == null || !m.kind.equals("r")) continue;
                mn.instructions.set(insn, new MethodInsnNode(Opcodes.INVOKESTATIC, slash(m.rest[1]), m.rest[2], m.rest[3], false));
            }
        }
    }

    static void fixInterfaceCalls(MethodNode mn) {
        for (AbstractInsnNode insn : mn.instructions.toArray()) {
            if (insn instanceof MethodInsnNode mi && mi.getOpcode() != Opcodes.INVOKESTATIC && !mi.name.equals("<init>")) {
                Info i = info(mi.owner);
                if (i == null) continue;
                boolean itf = (i.access & Opcodes.ACC_INTERFACE) != 0;
                if (itf && mi.getOpcode() == Opcodes.INVOKEVIRTUAL) { mi.setOpcode(Opcodes.INVOKEINTERFACE); mi.itf = true; }
                else if (!itf && mi.getOpcode() == Opcodes.INVOKEINTERFACE) { mi.setOpcode(Opcodes.INVOKEVIRTUAL); mi.itf = false; }
            }
        }
    }

    // ---- check ----
    static void check(Path state) throws IOException {
        infos.clear();
        List<String> problems = new ArrayList<>();
        int refs = 0;
        for (String rel : Files.readAllLines(state.resolve("app.txt"))) {
            ClassNode cn = new ClassNode();
            new ClassReader(Files.readAllBytes(classesDir.resolve(rel))).accept(cn, ClassReader.SKIP_DEBUG);
            Set<String> types = new TreeSet<>();
            if (cn.superName != null) types.add(cn.superName);
            types.addAll(cn.interfaces);
            for (MethodNode mn : cn.methods) {
                for (AbstractInsnNode insn : mn.instructions) {
                    if (insn instanceof MethodInsnNode mi) {
                        refs++;
                        String owner = mi.owner.startsWith("[") ? "java/lang/Object" : mi.owner;
                        String p = resolve(owner, cn.name, mi.name, mi.desc, true, mi.getOpcode() == Opcodes.INVOKESTATIC);
                        if (p != null) problems.add(cn.name + "." + mn.name + ": " + mi.owner + "." + mi.name + mi.desc + " " + p);
                    } else if (insn instanceof FieldInsnNode fi) {
                        refs++;
                        boolean stat = fi.getOpcode() == Opcodes.GETSTATIC || fi.getOpcode() == Opcodes.PUTSTATIC;
                        String p = resolve(fi.owner, cn.name, fi.name, fi.desc, false, stat);
                        if (p != null) problems.add(cn.name + "." + mn.name + ": " + fi.owner + "." + fi.name + " " + fi.desc + " " + p);
                    } else if (insn instanceof TypeInsnNode ti) {
                        types.add(Type.getObjectType(ti.desc).getSort() == Type.ARRAY ? Type.getObjectType(ti.desc).getElementType().getInternalName() : ti.desc);
                    }
                }
            }
            for (String t : types) {
                if (t.startsWith("[") || t.length() == 1) continue;
                refs++;
                if (info(t) == null) problems.add(cn.name + ": class " + t + " not found");
            }
        }
        problems.forEach(System.out::println);
        System.out.println("check: " + refs + " references, " + problems.size() + " problems");
        if (!problems.isEmpty()) System.exit(1);
    }

    static String resolve(String owner, String from, String name, String desc, boolean method, boolean stat) {
        if (info(owner) == null) return "(class not found)";
        Integer a = findAccess(owner, name, desc, method);
        if (a == null && method && owner.equals("java/lang/invoke/MethodHandle")) return null;
        if (a == null) return "(not found)";
        if ((a & Opcodes.ACC_PRIVATE) != 0 && !owner.split("\\$")[0].equals(from.split("\\$")[0])) return "(private)"; // nestmates may
        if (((a & Opcodes.ACC_STATIC) != 0) != stat) return "(static-ness differs)";
        return null;
    }
}
