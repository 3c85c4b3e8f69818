#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Stages the sources named in compiled-files.txt (and everything under stubs/) into
   target/staged-src, the one folder that kotlinc and javac read.
2. Unpacks the classes of each AAR on the class path (target/aars-*.txt, written by
   maven-dependency-plugin) into target/classes, or target/test-classes for test-only AARs.
3. Links src/main/res with each AAR's res/ through Debian's aapt against framework-res.apk,
   giving target/resources.ap_ (read by Robolectric) and R for the app and for each AAR package,
   compiled into target/classes.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'telsanix.taxi711'

base, target = sys.argv[1], sys.argv[2]
staged = os.path.join(target, 'staged-src')


def stage_sources():
    shutil.rmtree(staged, ignore_errors=True)
    listed = [l.strip() for l in open(os.path.join(base, 'compiled-files.txt'))
              if l.strip() and not l.startswith('#')]
    missing = [p for p in listed if not os.path.isfile(os.path.join(base, 'src/main/java', p))]
    if missing:
        sys.exit('compiled-files.txt names files that do not exist: ' + ', '.join(missing))
    for p in listed:
        dest = os.path.join(staged, p)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copyfile(os.path.join(base, 'src/main/java', p), dest)
    stubs = os.path.join(base, 'stubs')
    if os.path.isdir(stubs):
        shutil.copytree(stubs, staged, dirs_exist_ok=True,
                        ignore=shutil.ignore_patterns('*.md', '*.json'))


def aar_paths(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p]


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                    for c in classes.namelist():
                        # kotlinc finds a library's top-level functions through its .kotlin_module
                        if not c.startswith('META-INF/') or c.startswith('META-INF/services/') \
                                or c.endswith('.kotlin_module'):
                            classes.extract(c, out)


def fix_library_xml(text):
    """Rewrites the three spellings that aapt v1 rejects in AAR resources."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    return text


def unpack_resources(aar, index):
    """Copies the AAR's res/ (rewritten where aapt v1 needs it); returns (res dir, package, R.txt)."""
    out = os.path.join(target, 'aar-res', '%03d' % index)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
        package = re.search(r'package="([^"]+)"', manifest)
        symbols = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        for n in res:
            data = z.read(n)
            if n.endswith('.xml'):
                text = fix_library_xml(data.decode('utf-8'))
                if not n.startswith('res/values'):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            open(dest, 'wb').write(data)
    return (os.path.join(out, 'res') if res else None), (package.group(1) if package else None), symbols


def read_symbols(text):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, values):
    types = {}
    for key in names:
        if key in values:
            types.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, '', 'public final class R {']
    for t in sorted(types):
        lines.append('    public static final class %s {' % t)
        for key in sorted(types[t]):
            kind, value = values[key]
            lines.append('        public static final %s %s = %s;' % (kind, key[1], value))
        lines.append('    }')
    lines.append('}')
    dest = os.path.join(target, 'r-src', package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    open(dest, 'w').write('\n'.join(lines) + '\n')


def link_resources(main_aars):
    shutil.rmtree(os.path.join(target, 'aar-res'), ignore_errors=True)
    shutil.rmtree(os.path.join(target, 'r-src'), ignore_errors=True)
    libraries = [unpack_resources(a, i) for i, a in enumerate(main_aars)]
    symbols_dir = os.path.join(target, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
               '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
               '-J', os.path.join(target, 'r-java'), '-F', os.path.join(target, 'resources.ap_'),
               '--output-text-symbols', symbols_dir, '-S', os.path.join(base, 'src/main/res')]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    for res, _, _ in libraries:
        if res:
            command += ['-S', res]
    os.makedirs(os.path.join(target, 'r-java'), exist_ok=True)
    subprocess.run(command, check=True)
    values = read_symbols(open(os.path.join(symbols_dir, 'R.txt')).read())
    write_r(APP_PACKAGE, values.keys(), values)
    for _, package, text in libraries:
        if package and text.strip() and package != APP_PACKAGE:
            write_r(package, read_symbols(text).keys(), values)
    # R is compiled here, so that both compilers read it as classes: kotlinc fails to resolve
    # library classes whose package is also the package of a Java source file such as androidx/core/R.java
    sources = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(target, 'r-src')) for f in fs]
    subprocess.run(['javac', '--release', '17', '-nowarn', '-d', os.path.join(target, 'classes')] + sources, check=True)


stage_sources()
main_aars = aar_paths('aars-main.txt')
classes = os.path.join(target, 'classes')
# no class of a file that left the list stays behind
shutil.rmtree(classes, ignore_errors=True)
shutil.rmtree(os.path.join(target, 'kotlin-classes'), ignore_errors=True)
for aar in main_aars:
    unpack_classes(aar, classes)
for aar in aar_paths('aars-test.txt'):
    if aar not in main_aars:
        unpack_classes(aar, os.path.join(target, 'test-classes'))
link_resources(main_aars)
