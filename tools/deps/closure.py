#!/usr/bin/env python3
"""Resolves roots.txt through Gradle .module metadata (else the pom); prints the pom's deps lines, or --write pom.xml."""
import json, os, re, sys, urllib.request, urllib.error
import xml.etree.ElementTree as ET


def repo():
    f = os.path.expanduser("~/.m2/settings.xml")
    for m in re.findall(r"<mirror>(.*?)</mirror>", open(f).read() if os.path.exists(f) else "", re.S):
        if re.search(r"<mirrorOf>[^<]*(\*|central)", m) and "<url>" in m:
            return re.search(r"<url>([^<]+)</url>", m).group(1).rstrip("/")
    return "https://repo.maven.apache.org/maven2"


REPO = repo()
CACHE = os.path.expanduser("~/.cache/telrivel-deps")
HERE = os.path.dirname(os.path.abspath(__file__))


def fetch(path):
    f = os.path.join(CACHE, path)
    if os.path.exists(f):
        return open(f, "rb").read() or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = b""
    os.makedirs(os.path.dirname(f), exist_ok=True)
    open(f, "wb").write(data)
    return data or None


def exists(path):
    req = urllib.request.Request(f"{REPO}/{path}", method="HEAD")
    try:
        return urllib.request.urlopen(req, timeout=60).status == 200
    except urllib.error.HTTPError:
        return False


def note(msg, said=set()):
    if msg not in said:
        said.add(msg)
        print("note: " + msg, file=sys.stderr)


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    out = []
    for t in re.split(r"[.\-]", v):
        if t.isdigit():
            out.append((1, int(t), ""))
        else:
            out.append((0, {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+", "", t.lower()), 0), t))
    return out + [(0.5, 0, "")]


def vmax(a, b):
    return a if b is None or (a is not None and vkey(a) >= vkey(b)) else b


def want(d):
    v = d.get("version") or {}
    return v.get("strictly") or v.get("requires") or v.get("prefers")


def pick(variants):
    found = []
    for v in variants:
        at = v.get("attributes", {})
        if at.get("org.gradle.category", "library") != "library" or at.get("com.android.build.api.attributes.BuildTypeAttr") == "debug":
            continue
        usage, plat = at.get("org.gradle.usage"), at.get("org.jetbrains.kotlin.platform.type")
        env = at.get("org.gradle.jvm.environment")
        if usage not in ("java-runtime", "java-api") or plat not in (None, "androidJvm", "jvm") or env == "non-jvm":
            continue
        s = (usage == "java-runtime", plat == "androidJvm" or env == "android", plat == "jvm")
        found.append((s, v))
    return [v for s, v in sorted(found, key=lambda x: x[0], reverse=True)]


def prop(text, props):
    for _ in range(5):
        text = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), text)
    return text


def read_pom(g, a, v):
    data = fetch(base(g, a, v) + ".pom")
    if not data:
        return None
    root = ET.fromstring(re.sub(rb'\sxmlns="[^"]+"', b"", data, count=1))
    t = lambda e, n, d=None: (e.findtext(n) or d).strip() if (e.findtext(n) or d) is not None else None
    props, managed = {}, {}
    par = root.find("parent")
    if par is not None:
        p = read_pom(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if p:
            props.update(p["props"]); managed.update(p["managed"])
    props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v})
    for e in root.find("properties") or []:
        props[e.tag] = (e.text or "").strip()
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = (prop(t(d, x, ""), props) for x in ("groupId", "artifactId", "version"))
        if t(d, "scope") == "import":
            b = read_pom(dg, da, dv)
            if b:
                managed.update(b["managed"])
        else:
            managed[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        dg, da = prop(t(d, "groupId"), props), prop(t(d, "artifactId"), props)
        if t(d, "scope", "compile") in ("compile", "runtime") and t(d, "optional", "false") != "true":
            dv = prop(t(d, "version", "") or managed.get((dg, da), ""), props).strip("[]()").split(",")[0]
            deps.append((dg, da, dv))
    return {"props": props, "managed": managed, "deps": deps, "packaging": t(root, "packaging", "jar")}


def bom(g, a, v):
    data = fetch(base(g, a, v) + ".module")
    if data:
        return [(d["group"], d["module"], want(d)) for var in json.loads(data)["variants"]
                for d in var.get("dependencyConstraints", []) if want(d)]
    pom = read_pom(g, a, v)
    return [(dg, da, dv) for (dg, da), dv in pom["managed"].items()] if pom else []


def node(g, a, v):
    data = fetch(base(g, a, v) + ".module")
    if data:
        for var in pick(json.loads(data)["variants"]):
            r = var.get("available-at")
            if r is None:
                break
            if fetch(base(r["group"], r["module"], r["version"]) + ".module"):
                return None, [(r["group"], r["module"], r["version"])], []
            note(f"{r['module']}:{r['version']} not served, taking another variant of {a}")
        else:
            return None, [], []
        deps, cons = [], [(d["group"], d["module"], want(d)) for d in var.get("dependencyConstraints", []) if want(d)]
        for d in var.get("dependencies", []):
            if "platform" in d.get("attributes", {}).get("org.gradle.category", ""):
                cons += bom(d["group"], d["module"], want(d))
            elif want(d):
                deps.append((d["group"], d["module"], want(d)))
        ext = next((f["url"].rsplit(".", 1)[1] for f in var.get("files", []) if f["url"].endswith((".aar", ".jar"))), None)
        return ext, deps, cons
    pom = read_pom(g, a, v)
    if pom is None:
        return "missing", [], []
    ext = {"pom": None, "aar": "aar"}.get(pom["packaging"], "jar")
    return ext, pom["deps"], []


def resolve(roots, forced):
    sel = {}
    for g, a, v in roots:
        sel[(g, a)] = vmax(sel.get((g, a)), v)
    while True:
        req, seen, cons, info = dict(sel), set(), [], {}
        stack = [(g, a, v) for g, a, v in roots]
        while stack:
            g, a, v = stack.pop()
            ga = (g, a)
            v = forced.get(ga) or vmax(sel.get(ga), v)
            req[ga] = vmax(req.get(ga), v)
            if (ga, v) in seen:
                continue
            seen.add((ga, v))
            ext, deps, c = node(g, a, v)
            info[ga] = ext
            cons += c
            stack += deps
        for g, a, v in cons:
            if (g, a) in req:
                req[(g, a)] = forced.get((g, a)) or vmax(req[(g, a)], v)
        if req == sel:
            bad = [f"{g}:{a}:{sel[(g, a)]}" for (g, a), e in info.items() if e == "missing"]
            if bad:
                sys.exit("not served: " + " ".join(bad))
            return {ga: (v, info.get(ga)) for ga, v in sel.items()}
        sel = req


def main():
    roots, forced, scope = [], {}, "compile"
    for line in open(os.path.join(HERE, "roots.txt")):
        line = line.split("#")[0].strip()
        if line in ("[compile]", "[test]"):
            scope = line[1:-1]
        elif line.startswith("force "):
            g, a, v = line.split()[1].split(":")
            forced[(g, a)] = v
        elif line:
            roots.append((scope, *line.split(":")))
    main_set = resolve([r[1:] for r in roots if r[0] == "compile"], forced)
    allv = resolve([r[1:] for r in roots], forced)
    lines, missing = [], []
    for (g, a), (v, ext) in sorted(allv.items()):
        if ext is None:
            continue
        if (g, a) in main_set and main_set[(g, a)][0] != v:
            note(f"test closure raises {g}:{a} {main_set[(g, a)][0]} -> {v}")
        if not exists(base(g, a, v) + "." + ext):
            missing.append(f"{g}:{a}:{v}:{ext}")
        typ = "<type>aar</type>" if ext == "aar" else ""
        sc = "" if (g, a) in main_set else "<scope>test</scope>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    if missing:
        sys.exit("not served:\n" + "\n".join(missing))
    block = "\n".join(lines)
    if len(sys.argv) > 2 and sys.argv[1] == "--write":
        pom = open(sys.argv[2]).read()
        pom = re.sub(r"(<!-- deps:begin[^\n]*\n)(?:.*?\n)?([ \t]*<!-- deps:end)", lambda m: m.group(1) + block + "\n" + m.group(2), pom, flags=re.S)
        open(sys.argv[2], "w").write(pom)
    else:
        print(block)


main()
