#!/usr/bin/env python3
"""Android build step for the Maven build (run by exec-maven-plugin in process-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar go to
   target/classes (test-only AARs to target/test-classes), res/ is normalised for Debian's aapt (API 29).
2. Writes target/android/app-res: src/main/res plus values/public.xml, made from the committed
   src/main/java/com/tw/alvalix/R.java, so each resource the project defines keeps the id that R.java gives.
3. Runs aapt over the manifest, the app's res and every AAR's res: target/android/resources.ap_ is the
   resource package that Robolectric loads; the libraries' R classes are compiled into target/classes.
   aapt's R for com.tw.alvalix is checked against the committed R.java (the build fails on a difference)
   and is not compiled: the committed one is.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and the
   resource package are.
Work is skipped when none of its inputs changed.
"""
import glob
import hashlib
import struct
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
OUT = os.path.join(TARGET, "android")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
APP_RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_R = os.path.join(ROOT, "src", "main", "java", "com", "tw", "alvalix", "R.java")
APP_PACKAGE = "com.tw.alvalix"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = ("monitor-", "espresso-")

# android: attributes that the API 29 framework package lacks; aapt refuses them.
NEW_ANDROID_ATTRS = ("lStar", "enableOnBackInvokedCallback", "dataExtractionRules", "localeConfig",
                     "windowOptOutEdgeToEdgeEnforcement", "fontVariationSettings", "handwritingBoundsOffsetLeft",
                     "handwritingBoundsOffsetTop", "handwritingBoundsOffsetRight", "handwritingBoundsOffsetBottom",
                     "windowSplashScreenBackground", "requestLegacyExternalStorage_")


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        h.update(p.encode())
        if os.path.isfile(p):
            with open(p, "rb") as f:
                h.update(hashlib.sha1(f.read()).digest())
    return h.hexdigest()


def all_files(d):
    out = []
    for base, _, files in os.walk(d):
        out.extend(os.path.join(base, f) for f in files)
    return sorted(out)


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as f:
        f.write(s)


# ---------------------------------------------------------------- AARs
def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for n in jars:
            with z.open(n) as jf, zipfile.ZipFile(jf) as j:
                for e in j.namelist():
                    if e.endswith("/") or e.upper().startswith("META-INF/MANIFEST") or e.upper().endswith((".SF", ".RSA", ".DSA")):
                        continue
                    j.extract(e, dest)


def normalise_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    # a fraction given as a dimen
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # android: attrs re-declared inside a styleable take no format
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    # core's android:lStar becomes a local attr with the same styleable field name
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    # duplicate attrs inside one declare-styleable
    def dedupe(m):
        seen = set()
        def one(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*/>', one, m.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    return text


def strip_new_attrs(text):
    for a in NEW_ANDROID_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % a, "", text)
        text = re.sub(r'<item name="android:%s"[^>]*>[^<]*</item>' % a, "", text)
    return text


def normalise_res(src, dest):
    if os.path.exists(dest):
        shutil.rmtree(dest)
    shutil.copytree(src, dest)
    for d in list(os.listdir(dest)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(dest, d))
    macros = {}
    for p in glob.glob(os.path.join(dest, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(p)):
            macros[name] = value.strip()
    for p in all_files(dest):
        if not p.endswith(".xml"):
            continue
        text = read(p)
        orig = text
        if macros:
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            for _ in range(3):
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if os.path.basename(os.path.dirname(p)).startswith("values"):
            text = normalise_values(text)
        else:
            text = re.sub(r'"@id/', '"@+id/', text)
        text = strip_new_attrs(text)
        if text != orig:
            write(p, text)


def aar_package(d):
    m = re.search(r'package="([^"]+)"', read(os.path.join(d, "AndroidManifest.xml")))
    return m.group(1)


# ---------------------------------------------------------------- type ids
# aapt1 insists that attr is the first type (0x01); the committed R.java (made by a newer tool) gives
# anim 0x01 and attr 0x04. aapt is given ids with those two type bytes swapped, and its output (the
# resource table, the compiled XML files and the R classes) is swapped back.
SWAP = {0x01: 0x04, 0x04: 0x01}
# aapt1 has no "navigation" resource type: the app's res/navigation goes to aapt as res/transition (a type
# of the same length that no library uses), and the type's name is set back in the resource table.
NAV, NAV_AS = "navigation", "transition"


def swap_id(v):
    if (v >> 24) == 0x7F and ((v >> 16) & 0xFF) in SWAP:
        return (v & 0xFF00FFFF) | (SWAP[(v >> 16) & 0xFF] << 16)
    return v


def swap_r_source(text):
    text = text.replace("public static final class %s " % NAV_AS, "public static final class %s " % NAV)
    return re.sub(r"0x7f(0[14])([0-9a-fA-F]{4})", lambda m: "0x7f%02x%s" % (SWAP[int(m.group(1), 16)], m.group(2)), text)


def swap_value(buf, off):
    """Res_value at off: a reference or attribute to this package gets the swapped id."""
    if buf[off + 3] in (0x01, 0x02):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def swap_string_pool(buf, off, a, b):
    count = struct.unpack_from("<I", buf, off + 8)[0]
    header = struct.unpack_from("<H", buf, off + 2)[0]
    if max(a, b) < count:
        pa, pb = off + header + 4 * a, off + header + 4 * b
        va, vb = struct.unpack_from("<I", buf, pa)[0], struct.unpack_from("<I", buf, pb)[0]
        struct.pack_into("<I", buf, pa, vb)
        struct.pack_into("<I", buf, pb, va)


def swap_table(data):
    buf = bytearray(data)
    _, header, size = struct.unpack_from("<HHI", buf, 0)
    pos = header
    while pos < size:
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            type_strings = struct.unpack_from("<I", buf, pos + 8 + 4 + 256)[0]
            swap_string_pool(buf, pos + type_strings, 0, 3)
            pool = pos + type_strings
            pool_end = pool + struct.unpack_from("<I", buf, pool + 4)[0]
            for enc in ("utf-8", "utf-16le"):
                chunk = bytes(buf[pool:pool_end]).replace(NAV_AS.encode(enc), NAV.encode(enc))
                buf[pool:pool_end] = chunk
            cpos = pos + chead
            while cpos < pos + csize:
                t, th, ts = struct.unpack_from("<HHI", buf, cpos)
                if t in (0x0201, 0x0202) and buf[cpos + 8] in SWAP:
                    buf[cpos + 8] = SWAP[buf[cpos + 8]]
                if t == 0x0201:
                    count, start = struct.unpack_from("<II", buf, cpos + 12)
                    for i in range(count):
                        eo = struct.unpack_from("<I", buf, cpos + th + 4 * i)[0]
                        if eo == 0xFFFFFFFF:
                            continue
                        e = cpos + start + eo
                        esize, eflags = struct.unpack_from("<HH", buf, e)
                        if eflags & 0x0001:
                            parent, n = struct.unpack_from("<II", buf, e + 8)
                            struct.pack_into("<I", buf, e + 8, swap_id(parent))
                            m = e + esize
                            for _ in range(n):
                                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                                swap_value(buf, m + 4)
                                m += 12
                        else:
                            swap_value(buf, e + esize)
                cpos += ts
        pos += csize
    return bytes(buf)


def swap_xml(data):
    buf = bytearray(data)
    size = struct.unpack_from("<I", buf, 4)[0]
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < size:
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for p in range(pos + chead, pos + csize, 4):
                struct.pack_into("<I", buf, p, swap_id(struct.unpack_from("<I", buf, p)[0]))
        elif ctype == 0x0102:
            ext = pos + chead
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + chead + 4)
        pos += csize
    return bytes(buf)


def swap_package(apk):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = swap_table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, apk)


# ---------------------------------------------------------------- public.xml from R.java
def committed_ids():
    """(type, field) -> id, for every int field of the committed R.java but styleable."""
    ids = {}
    kind = None
    for line in read(APP_R).splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def defined_resources(res_dirs):
    """(type, name) of every resource the given res folders define."""
    found = set()
    for res in res_dirs:
        for d in os.listdir(res):
            kind = d.split("-")[0]
            for p in glob.glob(os.path.join(res, d, "*")):
                if kind != "values":
                    found.add((kind, os.path.basename(p).split(".")[0]))
                    if p.endswith(".xml"):
                        for name in re.findall(r'@\+id/([A-Za-z0-9_]+)', read(p)):
                            found.add(("id", name))
                    continue
                text = read(p)
                for tag, name in re.findall(r'<(string|color|dimen|style|bool|integer|plurals|attr|string-array|integer-array|array|fraction|drawable)\s[^>]*?name="([^"]+)"', text):
                    kind2 = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if kind2 == "attr" and name.startswith("android:"):
                        continue
                    found.add((kind2, name))
                for t, name in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', text):
                    found.add((t, name))
                for name, t in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', text):
                    found.add((t, name))
                for name in re.findall(r'<declare-styleable\s+name="([^"]+)"', text):
                    found.add(("styleable", name))
    return found


def write_public(app_res_out, lib_res_dirs):
    ids = committed_ids()
    defined = defined_resources([APP_RES] + lib_res_dirs)
    by_field = {}
    for kind, name in defined:
        by_field[(kind, re.sub(r"[.\-]", "_", name))] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    id_items = []
    for (kind, field), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if kind == "id":
            id_items.append('    <item type="id" name="%s"/>' % field)
            lines.append('    <public type="id" name="%s" id="0x%08x"/>' % (field, swap_id(value)))
            continue
        name = by_field.get((kind, field))
        if name is not None:
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (NAV_AS if kind == NAV else kind, name, swap_id(value)))
    lines.append("</resources>")
    write(os.path.join(app_res_out, "values", "public.xml"), "\n".join(lines) + "\n")
    write(os.path.join(app_res_out, "values", "public_ids.xml"),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(id_items) + "\n</resources>\n")


def check_app_r(generated):
    """The ids aapt gave must equal the committed R.java's for every resource both name."""
    got = {}
    kind = None
    for line in swap_r_source(read(generated)).splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+)=(0x[0-9a-fA-F]+);", line)
        if m and kind != "styleable":
            got[(kind, m.group(1))] = int(m.group(2), 16)
    bad = ["%s.%s: R.java 0x%08x, aapt 0x%08x" % (k[0], k[1], v, got[k])
           for k, v in committed_ids().items() if k in got and got[k] != v]
    if bad:
        sys.exit("aapt ids differ from the committed R.java:\n  " + "\n  ".join(bad[:50]))


def main():
    aars = sorted(glob.glob(os.path.join(AARS, "*.aar")))
    inputs = aars + all_files(APP_RES) + [MANIFEST, APP_R, os.path.abspath(__file__)]
    stamp = digest(inputs)
    stamp_file = os.path.join(OUT, "stamp")
    classes_stamp = os.path.join(CLASSES, ".aar-classes")
    if os.path.exists(stamp_file) and read(stamp_file) == stamp and os.path.exists(classes_stamp):
        print("android resources up to date")
        return

    lib_res = []
    packages = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        test_only = name.startswith(TEST_ONLY)
        unpack_classes(aar, TEST_CLASSES if test_only else CLASSES)
        if test_only:
            continue
        d = os.path.join(OUT, "aar", name)
        if os.path.exists(d):
            shutil.rmtree(d)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d, [n for n in z.namelist() if n.startswith("res/") or n == "AndroidManifest.xml"])
        packages.append(aar_package(d))
        if os.path.isdir(os.path.join(d, "res")):
            normalise_res(os.path.join(d, "res"), os.path.join(d, "res-n"))
            lib_res.append(os.path.join(d, "res-n"))
    write(classes_stamp, "")

    app_res_out = os.path.join(OUT, "app-res")
    if os.path.exists(app_res_out):
        shutil.rmtree(app_res_out)
    if os.path.isdir(APP_RES):
        shutil.copytree(APP_RES, app_res_out)
        for d in os.listdir(app_res_out):
            if d.split("-")[0] == NAV:
                os.rename(os.path.join(app_res_out, d), os.path.join(app_res_out, NAV_AS + d[len(NAV):]))
        # references to a navigation graph (a layout's app:navGraph) follow it to its new type
        for p in all_files(app_res_out):
            if p.endswith(".xml") and "@%s/" % NAV in read(p):
                write(p, read(p).replace("@%s/" % NAV, "@%s/" % NAV_AS))
    write_public(app_res_out, lib_res)

    manifest = os.path.join(OUT, "AndroidManifest.xml")
    write(manifest, strip_new_attrs(read(MANIFEST)))

    gen = os.path.join(OUT, "gen")
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    apk = os.path.join(OUT, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-S", app_res_out]
    for r in lib_res:
        cmd += ["-S", r]
    extra = sorted(set(p for p in packages if p != APP_PACKAGE))
    cmd += ["-J", gen, "--extra-packages", ":".join(extra), "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")

    swap_package(apk)
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    check_app_r(app_r)
    os.remove(app_r)
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    for src in sources:
        write(src, swap_r_source(read(src)))
    r = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES] + sources, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("javac of the libraries' R classes failed")

    write(os.path.join(OUT, "test-config", "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (manifest, apk, APP_PACKAGE))
    write(stamp_file, stamp)
    print("android resources compiled: %d libraries" % len(lib_res))


if __name__ == "__main__":
    main()
