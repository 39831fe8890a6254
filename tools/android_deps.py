#!/usr/bin/env python3
"""Resolve Android (AAR) dependencies for a plain Maven build, Gradle-style.

Why: Maven cannot consume AARs directly.  (1) An .aar on the classpath is useless to
javac/kotlinc (classes sit in classes.jar inside it); (2) androidx POMs often reference
AAR-only artifacts without <type>aar</type> (Gradle writes runtime deps that way), so
Maven looks for a .jar that does not exist; (3) androidx POMs pin sibling versions with
exact ranges like [1.7.0] that make Maven's collector fail ("Could not resolve version
conflict"), where Gradle would pick the highest version.

What it does:
  * reads android-deps.txt ("main|test|pin group:artifact:version" lines),
  * walks the POM graph itself (compile+runtime scopes), highest version wins,
    fetching missing POMs through Maven (one `mvn dependency:copy-dependencies` per round),
  * downloads all AARs (one mvn call), unpacks classes.jar, libs/*.jar, res/, R.txt,
    AndroidManifest.xml into build-android/aar/<g>.<a>-<v>/,
  * writes
      build-android/deps.xml          <dependency> entries to paste between the
                                      BEGIN/END android-deps markers of pom.xml
                                      (the script does that itself with --update-pom)
      build-android/res-dirs.txt      AAR res dirs, dependents before dependencies
      build-android/aar-packages.txt  AAR package names (for aapt --extra-packages)
Usage: python3 tools/android_deps.py [--update-pom pom.xml]
"""
import os, re, subprocess, sys, zipfile, shutil, xml.etree.ElementTree as ET
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'build-android')
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    """Rough Maven ComparableVersion: numbers numerically, qualifiers alpha<beta<rc<''."""
    order = {'alpha': -4, 'a': -4, 'beta': -3, 'b': -3, 'milestone': -2, 'm': -2, 'rc': -1, 'cr': -1}
    parts = []
    for p in re.split(r'[.\-]', v):
        m = re.match(r'^(\d+)(.*)$', p)
        if m:
            parts.append((1, int(m.group(1)), 0))
            if m.group(2):
                q = re.match(r'([a-zA-Z]+)(\d*)', m.group(2))
                if q:
                    parts.append((0, order.get(q.group(1).lower(), 0), int(q.group(2) or 0)))
        else:
            q = re.match(r'([a-zA-Z]+)(\d*)', p)
            parts.append((0, order.get(q.group(1).lower(), 0) if q else 0, int(q.group(2) or 0) if q else 0))
    while parts and parts[-1] == (1, 0, 0):
        parts.pop()
    return parts


def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')


def mvn_fetch(coords, kind):
    """Fetch artifacts (kind='pom' or 'aar') through Maven; returns {coord: file}."""
    work = os.path.join(OUT, 'fetch')
    os.makedirs(work, exist_ok=True)
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>\n' for g, a, v in sorted(coords))
    with open(os.path.join(work, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local.fetch</groupId><artifactId>fetch</artifactId><version>1</version>'
                f'<dependencies>\n{deps}</dependencies></project>\n')
    outdir = os.path.join(work, 'out')
    shutil.rmtree(outdir, ignore_errors=True)
    cmd = ['mvn', '-B', '-q', '-f', os.path.join(work, 'pom.xml'),
           'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies',
           f'-DoutputDirectory={outdir}', '-Dmdep.prependGroupId=true', f'-DincludeTypes={kind}']
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-4000:] + r.stderr[-2000:])
        raise SystemExit(f'mvn fetch of {len(coords)} {kind}s failed')
    return {(g, a, v): os.path.join(outdir, f'{g}.{a}-{v}.{kind}') for g, a, v in coords}


class Pom:
    cache = {}

    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        t = ET.parse(pom_path(g, a, v)).getroot()
        txt = lambda e, tag, d=None: (e.findtext(NS + tag) or d) if e is not None else d
        self.packaging = txt(t, 'packaging', 'jar').strip()
        self.props = {'project.version': v, 'version': v, 'project.groupId': g, 'pom.version': v}
        par = t.find(NS + 'parent')
        self.parent = None
        if par is not None:
            pg, pa, pv = txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version')
            self.parent = (pg, pa, pv)
            self.props['project.parent.version'] = pv
        pe = t.find(NS + 'properties')
        if pe is not None:
            for c in pe:
                self.props[c.tag.replace(NS, '')] = (c.text or '').strip()
        self.raw_mgmt = [self._dep(d, txt) for d in t.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency')]
        self.raw_deps = [self._dep(d, txt) for d in t.findall(f'{NS}dependencies/{NS}dependency')]

    @staticmethod
    def _dep(d, txt):
        return dict(g=txt(d, 'groupId'), a=txt(d, 'artifactId'), v=txt(d, 'version'),
                    scope=txt(d, 'scope', 'compile'), type=txt(d, 'type', 'jar'),
                    optional=txt(d, 'optional', 'false'), classifier=txt(d, 'classifier'))


def load(g, a, v, missing):
    key = (g, a, v)
    if key in Pom.cache:
        return Pom.cache[key]
    if not os.path.exists(pom_path(g, a, v)):
        missing.add(key)
        return None
    p = Pom(g, a, v)
    # merge parent chain (properties + dependencyManagement) - enough for common POMs
    props, mgmt = {}, []
    if p.parent:
        pp = load(*p.parent, missing)
        if pp is None:
            return None
        props.update(pp.props)
        mgmt = list(pp.raw_mgmt)
    props.update(p.props)
    p.props = props
    p.raw_mgmt = mgmt + p.raw_mgmt
    Pom.cache[key] = p
    return p


def subst(s, props):
    for _ in range(5):
        if not s or '${' not in s:
            break
        s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    return s


def plain_version(v):
    """'[1.7.0]' / '[1.2,2)' / '1.0' -> lower bound / exact version."""
    v = v.strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    return m.group(1).strip() if m else v


def edges(p):
    out = []
    mg = {(subst(d['g'], p.props), subst(d['a'], p.props)): subst(d['v'], p.props) for d in p.raw_mgmt if d['v']}
    for d in p.raw_deps:
        if d['scope'] not in ('compile', 'runtime') or d['optional'] == 'true' or d['classifier']:
            continue
        g, a = subst(d['g'], p.props), subst(d['a'], p.props)
        if (g, a) in SKIP:
            continue
        v = subst(d['v'], p.props) if d['v'] else mg.get((g, a))
        if not v or '${' in v:
            print(f'  warn: no version for {g}:{a} in {p.g}:{p.a}:{p.v}', file=sys.stderr)
            continue
        out.append((g, a, plain_version(v)))
    return out


PINS = {}  # ga -> version from "pin g:a:v" lines: that version whatever others request
FORCE_AAR = set()  # ga from "g:a:v@aar" lines
SKIP = set()  # ga from "skip g:a" lines: a transitive dependency left out (e.g. only on Google's repository)


def resolve(roots):
    """roots: list of (scope, g, a, v). Returns (selected {ga: v}, scope {ga}, graph {ga: [ga]})."""
    selected = {}
    for it in range(20):
        requested = defaultdict(set)
        graph, scope, missing = {}, {}, set()
        for sc, g, a, v in roots:
            requested[(g, a)].add(v)
        stack = [(sc, (g, a)) for sc, g, a, v in roots]
        seen = set()
        while stack:
            sc, ga = stack.pop()
            if (sc, ga) in seen or (ga in scope and scope[ga] == 'main'):
                continue
            seen.add((sc, ga))
            scope[ga] = 'main' if sc == 'main' or scope.get(ga) == 'main' else 'test'
            v = selected.get(ga) or PINS.get(ga) or max(requested[ga], key=vkey)
            p = load(ga[0], ga[1], v, missing)
            if p is None:
                continue
            graph[ga] = []
            for g2, a2, v2 in edges(p):
                requested[(g2, a2)].add(v2)
                graph[ga].append((g2, a2))
                stack.append((sc, (g2, a2)))
        if missing:
            print(f'  round {it}: fetching {len(missing)} POMs', file=sys.stderr)
            mvn_fetch(missing, 'pom')
            continue
        new = {ga: PINS.get(ga) or max(vs, key=vkey) for ga, vs in requested.items() if ga in graph}
        if new == selected:
            return selected, scope, graph
        selected = new
    raise SystemExit('no fixpoint')


def topo(roots, graph):
    order, seen = [], set()

    def visit(ga):
        if ga in seen:
            return
        seen.add(ga)
        for c in graph.get(ga, []):
            visit(c)
        order.append(ga)
    for _, g, a, _ in roots:
        visit((g, a))
    return list(reversed(order))  # dependents first


def main():
    args = sys.argv[1:]
    roots = []
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if line:
            sc, coord = line.split()
            if sc == 'skip':
                SKIP.add(tuple(coord.split(':')[:2]))
                continue
            # "g:a:v@aar": an AAR whose POM does not say so (no <packaging>aar</packaging>)
            if coord.endswith('@aar'):
                coord = coord[:-4]
                FORCE_AAR.add(tuple(coord.split(':')[:2]))
            g, a, v = coord.split(':')
            if sc == 'pin':
                PINS[(g, a)] = v
            else:
                roots.append((sc, g, a, v))
    os.makedirs(OUT, exist_ok=True)
    selected, scope, graph = resolve(roots)
    order = topo(roots, graph)
    for ga in FORCE_AAR:
        Pom.cache[(ga[0], ga[1], selected[ga])].packaging = 'aar'
    aars = [(ga[0], ga[1], selected[ga]) for ga in order if Pom.cache[(ga[0], ga[1], selected[ga])].packaging == 'aar']
    files = mvn_fetch(aars, 'aar')
    # GAs the pom declares by hand (outside the generated block) are left to it
    pom_file = args[1] if len(args) > 1 and args[0] == '--update-pom' else os.path.join(ROOT, 'pom.xml')
    hand = set()
    if os.path.exists(pom_file):
        body = re.sub(r'<!-- BEGIN android-deps.*?<!-- END android-deps -->', '', open(pom_file).read(), flags=re.S)
        hand = set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', body))
    res_dirs, pkgs, deps = [], [], []
    aar_root = os.path.join(OUT, 'aar')
    for ga in order:
        g, a = ga
        v = selected[ga]
        sc = 'compile' if scope[ga] == 'main' else 'test'
        if (g, a, v) not in files:
            pk = Pom.cache[(g, a, v)].packaging
            if pk in ('pom',) or ga in hand:
                continue
            # Kotlin-multiplatform root next to its -jvm/-android artifact: Gradle's module metadata
            # redirects the root to the platform artifact; Maven would put both (old classes twice)
            if (g, a + '-jvm') in selected or (g, a + '-android') in selected:
                continue
            # the graph is resolved here, so Maven takes no transitive dependencies of its own
            deps.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                        f'<scope>{sc}</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                        f'</exclusion></exclusions></dependency>')
            continue
        d = os.path.join(aar_root, f'{g}.{a}-{v}')
        if not os.path.isdir(d):
            with zipfile.ZipFile(files[(g, a, v)]) as z:
                z.extractall(d + '.tmp')
            os.rename(d + '.tmp', d)
        jars = [os.path.join(d, 'classes.jar')] if os.path.exists(os.path.join(d, 'classes.jar')) else []
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += sorted(os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar'))
        for j in jars:
            rel = os.path.relpath(j, ROOT)
            aid = a if j.endswith('classes.jar') else a + '-' + os.path.basename(j)[:-4]
            deps.append(f'<dependency><groupId>aar.{g}</groupId><artifactId>{aid}</artifactId><version>{v}</version>'
                        f'<scope>system</scope><systemPath>${{project.basedir}}/{rel}</systemPath></dependency>')
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.relpath(os.path.join(d, 'res'), ROOT))
        man = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        m = re.search(r'package="([^"]+)"', man)
        if m and m.group(1) not in pkgs:
            pkgs.append(m.group(1))
    # aapt2-era AAR res -> aapt 1 compatible copies (see res_normalize.py)
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    import res_normalize
    raw = [os.path.join(ROOT, r) for r in res_dirs]
    macros = res_normalize.collect_macros(raw)
    res_dirs = []
    for r in raw:
        dst = os.path.join(OUT, 'res', os.path.basename(os.path.dirname(r)))
        res_normalize.normalize(r, dst, macros)
        res_dirs.append(os.path.relpath(dst, ROOT))
    # system-scope deps are on the test classpath too, so 'test' AAR jars get scope system as well
    open(os.path.join(OUT, 'deps.xml'), 'w').write('\n'.join(deps) + '\n')
    open(os.path.join(OUT, 'res-dirs.txt'), 'w').write('\n'.join(res_dirs) + '\n')
    open(os.path.join(OUT, 'aar-packages.txt'), 'w').write('\n'.join(pkgs) + '\n')
    print(f'{len(selected)} artifacts, {len(aars)} AARs, {len(res_dirs)} with res, {len(pkgs)} packages')
    for ga in order:
        print(f'  {scope[ga]:4} {ga[0]}:{ga[1]}:{selected[ga]} ({Pom.cache[(ga[0], ga[1], selected[ga])].packaging})')
    if args and args[0] == '--update-pom':
        pom = args[1]
        s = open(pom).read()
        new = re.sub(r'(<!-- BEGIN android-deps[^>]*-->).*?(\s*<!-- END android-deps -->)',
                     lambda m: m.group(1) + '\n    ' + '\n    '.join(deps) + m.group(2), s, flags=re.S)
        if new != s:
            open(pom, 'w').write(new)
            print('updated', pom)


if __name__ == '__main__':
    main()
