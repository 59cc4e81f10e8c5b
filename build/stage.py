#!/usr/bin/env python3
"""Lead's aid: finds the largest set of source files (src/main/java, stubs) that compiles on its own
and writes it into the stage-sources includes of pom.xml. Run after `mvn -q test-compile`."""
import os, re, subprocess
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
def check(files=None):
    env = dict(os.environ, CHECK_DIR='target/check-stage')
    if files is not None:
        open('target/stage-files.txt', 'w').write('\n'.join(sorted(files)) + '\n')
        env['FILES'] = 'target/stage-files.txt'
    subprocess.run(['bash', 'build/check.sh'], env=env, capture_output=True)
    bad = set()
    if files is not None and (not os.path.exists('target/check-stage/java.txt')
                              or re.search(r'^error: ', open('target/check-stage/java.txt').read(), re.M)):
        return None  # javac stopped before reading the sources (a file went away): try again
    for f in ('java.txt', 'kotlin.txt'):
        p = 'target/check-stage/' + f
        if os.path.exists(p):
            for m in re.finditer(r'^(?:/work/main/)?((?:src/main/java|stubs)/\S+?\.(?:java|kt)):\d+(?::\d+)?: error', open(p).read(), re.M):
                bad.add(m.group(1))
    return bad
allf = {os.path.join(d, f) for root in ('src/main/java', 'stubs') for d, _, fs in os.walk(root) for f in fs if f.endswith(('.java', '.kt'))}
cand = allf - check()
while True:
    cand = {f for f in cand if os.path.exists(f)}
    bad = check(cand)
    if bad is None:
        continue
    bad &= cand
    if not bad:
        break
    cand -= bad
main = sorted(f[len('src/main/java/'):] for f in cand if f.startswith('src/main/java/'))
stubs = sorted(f[len('stubs/'):] for f in cand if f.startswith('stubs/'))
print(f'{len(main)} of {sum(f.startswith("src/") for f in allf)} main files, {len(stubs)} stub files compile on their own')
def inc(xs, ind=' ' * 20):
    return ''.join(f'{ind}<include>{x}</include>\n' for x in xs) or f'{ind}<include>none-yet</include>\n'
pom = open('pom.xml').read()
pom = re.sub(r'(<directory>src/main/java</directory>\n\s*<includes>\n).*?(\s*</includes>)', lambda m: m.group(1) + inc(main).rstrip('\n') + m.group(2), pom, count=1, flags=re.S)
pom = re.sub(r'(<directory>stubs</directory>\n\s*<includes>\n).*?(\s*</includes>)', lambda m: m.group(1) + inc(stubs).rstrip('\n') + m.group(2), pom, count=1, flags=re.S)
open('pom.xml', 'w').write(pom)
