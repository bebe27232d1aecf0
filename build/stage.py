#!/usr/bin/env python3
"""Recomputes the staged build's exclude list in pom.xml (between STAGED-EXCLUDES-BEGIN and -END).

Compiles (mvn -B -o compile), leaves out every source file that has an error, and with it every file
that names a class or top-level function declared only in left-out files, then compiles again, until
the build is green. Run it after a part brings files in:

    python3 build/stage.py          # start from an empty list (every file in)
    python3 build/stage.py --keep   # start from the list pom.xml holds now
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
POM = os.path.join(ROOT, "pom.xml")
BEGIN, END = "<!-- STAGED-EXCLUDES-BEGIN -->", "<!-- STAGED-EXCLUDES-END -->"
INDENT = " " * 20

DECL = re.compile(r"^(?:@[\w.]+(?:\([^)]*\))?\s+)*((?:(?:public|private|internal|protected|abstract|open|data|sealed|enum|inner|"
                  r"annotation|final|inline|value|static|fun)\s+)*)(class|interface|object|typealias|fun|@interface)\s+"
                  r"(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", re.M)


def read_excludes():
    text = open(POM, encoding="utf-8").read()
    block = text[text.index(BEGIN):text.index(END)]
    # '$' in a file name stands as '?' in the pattern: Maven's interpolation eats "$$"
    return set(e.replace("?", "$") for e in re.findall(r"<exclude>([^<]+)</exclude>", block))


def write_excludes(excludes):
    text = open(POM, encoding="utf-8").read()
    head, rest = text.split(BEGIN, 1)
    _, tail = rest.split(END, 1)
    lines = "".join("\n%s<exclude>%s</exclude>" % (INDENT, e.replace("$", "?")) for e in sorted(excludes))
    open(POM, "w", encoding="utf-8").write(head + BEGIN + lines + "\n" + INDENT + END + tail)


def sources():
    out = {}
    for base, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".kt", ".java")):
                p = os.path.join(base, f)
                out[os.path.relpath(p, SRC)] = open(p, encoding="utf-8", errors="replace").read()
    return out


def package_of(text):
    m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    return m.group(1) if m else ""


def closure(files, excluded):
    """Adds to excluded every file that names a declaration found only in excluded files."""
    info = {}
    declared = {}
    for path, text in files.items():
        pkg = package_of(text)
        imports = set(re.findall(r"^\s*import\s+([\w.*]+)", text, re.M))
        tokens = set(re.findall(r"[A-Za-z_]\w*", text))
        info[path] = (pkg, imports, tokens)
        for mods, kind, name in DECL.findall(text):
            if "private" in mods:
                continue
            declared.setdefault((pkg, name), set()).add(path)
    while True:
        lost = {key for key, paths in declared.items() if paths <= excluded}
        lost_names = {name for _, name in lost}
        added = set()
        for path, (pkg, imports, tokens) in info.items():
            if path in excluded or not (tokens & lost_names):
                continue
            for lpkg, name in lost:
                if name in tokens and (lpkg == pkg or lpkg + "." + name in imports or lpkg + ".*" in imports):
                    added.add(path)
                    break
        if not added:
            return excluded
        excluded |= added


def compile_errors():
    env = dict(os.environ, MAVEN_OPTS=os.environ.get("STAGE_MAVEN_OPTS", "-Xmx6g -Xss8m"))
    r = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True, env=env)
    log = r.stdout + r.stderr
    open(os.path.join(ROOT, "target", "stage.log"), "w").write(log)
    if r.returncode == 0:
        return set(), True
    errors = "\n".join(l for l in log.splitlines() if l.startswith("[ERROR]"))
    bad = set(re.findall(r"staged-src/([^\s:]+\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])", errors))
    return bad, False


def main():
    excluded = read_excludes() if "--keep" in sys.argv else set()
    files = sources()
    excluded = {e for e in excluded if e in files}
    round_ = 0
    while True:
        round_ += 1
        excluded = closure(files, excluded)
        write_excludes(excluded)
        bad, ok = compile_errors()
        print("round %d: %d excluded, %d with errors" % (round_, len(excluded), len(bad)), flush=True)
        if ok:
            break
        bad = {b for b in bad if b in files}
        if not bad - excluded:
            sys.exit("the build fails outside the staged sources: see target/stage.log")
        excluded |= bad
    print("green: %d of %d files in the build" % (len(files) - len(excluded), len(files)))


if __name__ == "__main__":
    main()
