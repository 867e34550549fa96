#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource of the first commit's hand-written
R.java / R$type.java files (they stay out of the build) to the id they give it, wherever the
resource exists in aapt's last R.java and aapt1 can pin the type (not attr, styleable, and anim,
whose type byte 0x01 aapt1 keeps for attr). Ids that only layouts declare with @+id are added to
values/ids.xml, because aapt1 pins only ids declared in values. Run after a build, then build again:
    python3 build/pin-public.py && mvn -B -q -o compile"""
import collections, os, re

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, res = os.path.join(top, 'src/main/java'), os.path.join(top, 'src/main/res/values')
r_java = os.path.join(top, 'target/generated-sources/r/live/vopa/R.java')
hand = collections.defaultdict(set)  # (type, name) -> values
for root, _, names in os.walk(src):
    for n in names:
        m = re.match(r'R(?:\$(\w+))?\.java$', n)
        if not m:
            continue
        t = open(os.path.join(root, n), encoding='utf-8').read()
        t = re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', t, flags=re.S))
        parts = [m.group(1), t] if m.group(1) else re.split(r'public static final class (\w+) \{', t)[1:]
        for typ, body in zip(parts[0::2], parts[1::2]):
            for decl in re.findall(r'static (?:final )?int\s+([^;\[]*);', body):
                for name, v in re.findall(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', decl):
                    hand[(typ, name)].add(int(v, 0))
have = set()
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', open(r_java).read(), re.S):
    have |= {(m.group(1), f) for f in re.findall(r'public static final int (\w+)=', m.group(2))}
type_byte = {}  # the type byte most of a type's values carry (the cp module's colors differ)
for typ in {t for t, _ in hand}:
    c = collections.Counter(v >> 16 for (t, _), vs in hand.items() if t == typ for v in vs)
    type_byte[typ] = c.most_common(1)[0][0]
pins = []
for (typ, name), vs in sorted(hand.items()):
    vs = sorted(v for v in vs if v >> 16 == type_byte[typ])
    if typ in ('attr', 'anim', 'styleable') or not vs or (typ, name) not in have:
        continue
    pins.append((typ, name.replace('_', '.') if typ == 'style' else name, vs[0]))
with open(os.path.join(res, 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <public type="%s" name="%s" id="0x%08x"/>\n' % p for p in pins)
    f.write('</resources>\n')
ids_path = os.path.join(res, 'ids.xml')
ids = set(re.findall(r'name="(\w+)"', open(ids_path).read())) | {n for t, n, _ in pins if t == 'id'}
with open(ids_path, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <item type="id" name="%s"/>\n' % n for n in sorted(ids))
    f.write('</resources>\n')
print('%d pins' % len(pins))
