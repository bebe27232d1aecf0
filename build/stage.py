#!/usr/bin/env python3
"""Recomputes the staged build's exclude lists in pom.xml (between STAGED-EXCLUDES-BEGIN and -END for
src/main/java, STAGED-TEST-EXCLUDES-BEGIN and -END for src/test/java).

Compiles (mvn -B -o compile), leaves out every source file that has an error, and with it every file
that names a class or top-level function declared only in left-out files, then compiles again, until
the build is green; then does the same for the tests (a test waits while what it tests is left out).
Run it after a part brings files in:

    python3 build/stage.py          # start from an empty list (every file in)
    python3 build/stage.py --keep   # start from the list pom.xml holds now
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
TEST = os.path.join(ROOT, "src", "test", "java")
POM = os.path.join(ROOT, "pom.xml")
MAIN_MARKS = ("<!-- STAGED-EXCLUDES-BEGIN -->", "<!-- STAGED-EXCLUDES-END -->")
TEST_MARKS = ("<!-- STAGED-TEST-EXCLUDES-BEGIN -->", "<!-- STAGED-TEST-EXCLUDES-END -->")
INDENT = " " * 20

DECL = re.compile(r"^(?:@[\w.]+(?:\([^)]*\))?\s+)*((?:(?:public|private|internal|protected|abstract|open|data|sealed|enum|inner|"
                  r"annotation|final|inline|value|static|fun)\s+)*)(class|interface|object|typealias|fun|@interface)\s+"
                  r"(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", re.M)


def read_excludes(marks):
    BEGIN, END = marks
    text = open(POM, encoding="utf-8").read()
    block = text[text.index(BEGIN):text.index(END)]
    # '$' in a file name stands as '?' in the pattern: Maven's interpolation eats "$$"
    return set(e.replace("?", "$") for e in re.findall(r"<exclude>([^<]+)</exclude>", block))


def write_excludes(marks, excludes):
    BEGIN, END = marks
    text = open(POM, encoding="utf-8").read()
    head, rest = text.split(BEGIN, 1)
    _, tail = rest.split(END, 1)
    lines = "".join("\n%s<exclude>%s</exclude>" % (INDENT, e.replace("$", "?")) for e in sorted(excludes))
    open(POM, "w", encoding="utf-8").write(head + BEGIN + lines + "\n" + INDENT + END + tail)


def sources(root):
    out = {}
    for base, _, files in os.walk(root):
        for f in files:
            if f.endswith((".kt", ".java")):
                p = os.path.join(base, f)
                out[os.path.relpath(p, root)] = open(p, encoding="utf-8", errors="replace").read()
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


def compile_errors(goal, staged, round_):
    env = dict(os.environ, MAVEN_OPTS=os.environ.get("STAGE_MAVEN_OPTS", "-Xmx6g -Xss8m"))
    r = subprocess.run(["mvn", "-B", "-o", goal], cwd=ROOT, capture_output=True, text=True, env=env)
    log = r.stdout + r.stderr
    open(os.path.join(ROOT, "target", "stage-%s-%d.log" % (goal, round_)), "w").write(log)
    if r.returncode == 0:
        return set(), True
    errors = "\n".join(l for l in log.splitlines() if l.startswith("[ERROR]"))
    bad = set(re.findall(staged + r"/([^\s:]+\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])", errors))
    return bad, False


def stage(marks, root, goal, staged, keep):
    excluded = read_excludes(marks) if keep else set()
    files = sources(root)
    excluded = {e for e in excluded if e in files}
    round_ = 0
    while True:
        round_ += 1
        excluded = closure(files, excluded)
        write_excludes(marks, excluded)
        bad, ok = compile_errors(goal, staged, round_)
        print("%s round %d: %d excluded, %d with errors" % (goal, round_, len(excluded), len(bad)), flush=True)
        if ok:
            break
        bad = {b for b in bad if b in files}
        if not bad - excluded:
            sys.exit("the build fails outside the staged sources: see target/stage-*.log")
        excluded |= bad
    print("green: %d of %d files in the build" % (len(files) - len(excluded), len(files)))


def main():
    keep = "--keep" in sys.argv
    stage(MAIN_MARKS, SRC, "compile", "staged-src", keep)
    stage(TEST_MARKS, TEST, "test-compile", "staged-test", keep)


if __name__ == "__main__":
    main()
