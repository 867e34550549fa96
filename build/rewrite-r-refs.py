#!/usr/bin/env python3
"""Rewrites, in the build's copy of the sources (never in src/), the Java code's top-level R parts
(`import live.vopa.room.R$id;` ... `R$id.x`) to aapt's nested R classes (`live.vopa.room.R.id.x`):
javac can't mix a top-level R$id with the nested R.id of the same package in one run.
usage: rewrite-r-refs.py <source dir>"""
import os, re, sys

IMPORT = re.compile(r'^import\s+([\w.]+)\.R\$(\w+)\s*;[ \t]*\n', re.M)
for root, _, names in os.walk(sys.argv[1]):
    for name in names:
        if not name.endswith('.java'):
            continue
        path = os.path.join(root, name)
        text = open(path, encoding='utf-8').read()
        if 'R$' not in text:
            continue
        imported = {kind: pkg for pkg, kind in IMPORT.findall(text)}
        new = IMPORT.sub('', text)
        # qualified uses first (live.vopa.me.R$string.x), then the simple ones by their import
        new = re.sub(r'(?<![\w$])([a-z][\w]*(?:\.[a-z][\w]*)+)\.R\$(\w+)\b', r'\1.R.\2', new)
        new = re.sub(r'(?<![\w.$])R\$(\w+)\b',
                     lambda m: (imported[m.group(1)] + '.R.' if m.group(1) in imported else 'R.') + m.group(1), new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
