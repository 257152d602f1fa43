#!/usr/bin/env python3
"""Flattens the dependency closure of tools/roots-main.txt into pom <dependency> entries.

Gradle-published POMs list AAR dependencies without <type>aar</type>, so Maven cannot resolve
them transitively; this reads the POMs itself (highest version wins, as in Gradle), fetches the
ones the local repository lacks with `mvn dependency:get`, and prints a flat list whose types
come from each POM's <packaging>. Usage: tools/flatten.py roots.txt > deps.xml
Lines of roots.txt: `g:a:v` (a root), `pin g:a:v` (force that version), `exclude g:a`.
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    def one(gav):
        g, a, v = gav
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                            "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(one, gavs))


def strip(tag):
    return tag.split("}")[-1]


def child(e, name):
    for c in e:
        if strip(c.tag) == name:
            return c
    return None


def text(e, name):
    c = child(e, name) if e is not None else None
    return c.text.strip() if c is not None and c.text else None


_poms = {}


def load(g, a, v):
    """Returns (packaging, props, managed, deps) of a POM, parents applied."""
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        _poms[key] = None
        return None
    root = ET.parse(p).getroot()
    props, managed = {}, {}
    par = child(root, "parent")
    if par is not None:
        pr = load(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
        if pr:
            props.update(pr[1]); managed.update(pr[2])
    props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v,
                  "project.parent.version": text(par, "version") if par is not None else v})
    pe = child(root, "properties")
    if pe is not None:
        for c in pe:
            if c.text:
                props[strip(c.tag)] = c.text.strip()

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s
    dm = child(root, "dependencyManagement")
    if dm is not None and child(dm, "dependencies") is not None:
        for d in child(dm, "dependencies"):
            dg, da, dv = sub(text(d, "groupId") or ""), sub(text(d, "artifactId") or ""), sub(text(d, "version") or "")
            if text(d, "scope") == "import":
                imp = load(dg, da, dv)
                if imp:
                    for k, val in imp[2].items():
                        managed.setdefault(k, val)
            else:
                managed[(dg, da)] = dv
    deps = []
    de = child(root, "dependencies")
    if de is not None:
        for d in de:
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version") or managed.get((dg, da), ""))
            dv = re.sub(r"^\[([^,\]]+)\]$", r"\1", dv)
            if dv:
                deps.append((dg, da, dv))
    packaging = sub(text(root, "packaging") or "jar")
    _poms[key] = (packaging, props, managed, deps)
    return _poms[key]


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r"[.\-]", v)]


def main():
    roots, pins, excludes = [], {}, set()
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            g, a, v = line[4:].split(":"); pins[(g, a)] = v
        elif line.startswith("exclude "):
            excludes.add(tuple(line[8:].split(":")))
        else:
            roots.append(tuple(line.split(":")))
    chosen = {}
    frontier = roots
    while frontier:
        fetch([x for x in frontier if x[:2] not in excludes])
        nxt = []
        for g, a, v in frontier:
            if (g, a) in excludes:
                continue
            v = pins.get((g, a), v)
            if (g, a) in chosen and vkey(chosen[(g, a)]) >= vkey(v):
                continue
            chosen[(g, a)] = v
            info = load(g, a, v)
            if info is None:
                print(f"<!-- not found: {g}:{a}:{v} -->")
                continue
            nxt.extend(info[3])
        frontier = nxt
    for (g, a), v in sorted(chosen.items()):
        info = load(g, a, v)
        if info is None:
            continue
        typ = "aar" if info[0] == "aar" else "jar"
        t = "<type>aar</type>" if typ == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


main()
