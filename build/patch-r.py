"""Puts back into R the styleable entries build/filter-res.py dropped (platform attributes past
API 29, such as android:lStar): library classes read R.styleable.<Name>_android_<attr>, and the
framework Robolectric runs (API 35) knows the attribute. The attribute's framework id goes into
the <Name> array in id order (obtainStyledAttributes needs it sorted); the indexes follow.
Usage: patch-r.py R_DIR DROPPED_LIST ANDROID_ALL_JAR"""
import os, re, subprocess, sys

r_dir, dropped, jar = sys.argv[1:4]
out = subprocess.run(["javap", "-cp", jar, "-constants", "android.R$attr"], capture_output=True, text=True).stdout
framework = {m.group(1): int(m.group(2)) for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out)}
wanted = {}
for line in open(dropped):
    name, attr = line.split()
    if attr in framework:
        wanted.setdefault(name, set()).add(attr)
for dp, _, fs in os.walk(r_dir):
    for f in fs:
        if f != "R.java":
            continue
        path = os.path.join(dp, f)
        text = new = open(path).read()
        for name, attrs in wanted.items():
            m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % name, new)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
            index = {int(v): n for n, v in re.findall(r"public static final int (%s_\w+) = (\d+);" % name, new)}
            if len(index) != len(ids):
                continue
            entries = sorted([(ids[i], index[i]) for i in range(len(ids))]
                             + [(framework[a], "%s_android_%s" % (name, a)) for a in attrs])
            array = "public static final int[] %s = {\n            %s\n        };" % (
                name, ", ".join("0x%08x" % i for i, _ in entries))
            added = "".join("\n        public static final int %s = %d;" % (n, i)
                            for i, (_, n) in enumerate(entries) if n not in index.values())
            new = new[:m.start()] + array + added + new[m.end():]
            for i, (_, n) in enumerate(entries):
                new = re.sub(r"public static final int %s = \d+;" % n, "public static final int %s = %d;" % (n, i), new)
        if new != text:
            open(path, "w").write(new)
