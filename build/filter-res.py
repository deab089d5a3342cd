"""Makes a library's copy of res/ readable by Debian's aapt (aapt1, framework API 29):
aapt2-only forms (<id>, <macro>, @id/ of a later file, percent dimens, formats on android:
attrs) become their aapt1 forms; folders and styleable entries for platforms past API 29 go
(the dropped entries are listed for build/patch-r.py)."""
import os, re, shutil, sys

for d in os.listdir(sys.argv[1]):          # folders only for platforms past API 29
    v = re.search(r"-v(\d+)$", d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(os.path.join(sys.argv[1], d))
paths = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith(".xml")]
texts = {p: open(p, encoding="utf-8").read() for p in paths}
macros = {}
for p, t in texts.items():
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
        macros[m.group(1)] = m.group(2).strip()
known = set(open(sys.argv[2]).read().split())
dropped = open(sys.argv[3], "a")              # styleable entries build/patch-r.py puts back


def styleable(m):
    def attr(a):
        if a.group(1) in known:
            return a.group(0)
        dropped.write("%s %s\n" % (m.group(1), a.group(1)))
        return ""
    return re.sub(r'<attr name="android:(\w+)"\s*/>', attr, m.group(0))


for p, t in texts.items():
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    new = re.sub(r'<declare-styleable name="(\w+)".*?</declare-styleable>', styleable, new, flags=re.S)
    new = re.sub(r"<macro\b[^>]*>.*?</macro>", "", new, flags=re.S)
    for _ in range(3):
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = new.replace("<id name=", '<item type="id" name=')
    if not os.path.basename(os.path.dirname(p)).startswith("values"):
        new = new.replace('"@id/', '"@+id/')
    if new != t:
        open(p, "w", encoding="utf-8").write(new)
