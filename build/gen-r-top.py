#!/usr/bin/env python3
"""Writes top-level R$type.java sources (R$id, R$layout ...) from aapt's R.java, for the Java code that
names a package's R parts as top-level classes (import live.vopa.room.R$id; or R$id.x in the same
package), so that they hold the values aapt gave the resources. Only the parts that the compiled
sources name are written: javac mixes up a top-level R$x source with the nested R.x class file.
usage: gen-r-top.py <aapt R dir> <out dir> <source dir> [<source dir> ...]"""
import os, re, sys

r_dir, out_dir, src_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
wanted = set()
for src_dir in src_dirs:
    for root, _, names in os.walk(src_dir):
        for name in names:
            if not name.endswith('.java'):
                continue
            text = open(os.path.join(root, name), encoding='utf-8', errors='replace').read()
            for pkg, kind in re.findall(r'^import\s+([\w.]+)\.R\$(\w+)\s*;', text, re.M):
                wanted.add((pkg, kind))
            own = re.search(r'^package\s+([\w.]+)\s*;', text, re.M)
            if own:
                for kind in re.findall(r'(?<![\w.$])R\$(\w+)\s*\.', text):
                    wanted.add((own.group(1), kind))
written = set()
for pkg, kind in sorted(wanted):
    src = os.path.join(r_dir, *pkg.split('.'), 'R.java')
    if not os.path.exists(src):
        continue
    m = re.search(r'public static final class %s \{(.*?)\n    \}' % kind, open(src, encoding='utf-8').read(), re.S)
    if not m:
        continue
    path = os.path.join(out_dir, *pkg.split('.'), 'R$%s.java' % kind)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    new = 'package %s;\n\npublic final class R$%s {%s\n}\n' % (pkg, kind, m.group(1))
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != new:
        open(path, 'w', encoding='utf-8').write(new)
    written.add(path)
for root, _, names in os.walk(out_dir):
    for name in names:
        if os.path.join(root, name) not in written:
            os.remove(os.path.join(root, name))
