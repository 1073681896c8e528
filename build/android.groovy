// Android build steps Maven lacks: unpacks each AAR dependency (its classes.jar goes on the classpath),
// compiles the app's and the libraries' resources with Debian's aapt into R classes and a resource
// package, adds stubs/ as a source root and writes Robolectric's test config.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def gen = new File(target, 'generated-sources/r')
def libRes = []   // res folders of the libraries
def libR = [:]    // library package -> names its R.txt lists

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        // aapt v1 cannot read some values that aapt2 wrote
        if (new File(dir, 'res').exists()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def t = f.text
                def fixed = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/(?s)<font name="([^"]+)"([^>]*)>(.*?)<\/font>/, '<item type="font" name="$1"$2>$3</item>')
                        .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                        .replaceAll(/<attr format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                if (fixed != t) f.text = fixed
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        def handler = new DefaultArtifactHandler('jar')
        handler.addedToClasspath = true
        a.artifactHandler = handler
    }
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    if (res.exists() && rtxt.exists() && rtxt.length() > 0) {
        libRes << res
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        libR[pkg] = rtxt.readLines().collect { it.split(' ') }.collect { "${it[1]} ${it[2]}".toString() } as Set
    }
}

// aapt v1 wants each @+id declared before an @id use elsewhere: declare every id in one values file
def ids = new TreeSet()
([new File(base, 'src/main/res')] + libRes).each { r ->
    r.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { ids << it[1] } }
}
def idsDir = new File(target, 'ids-res/values')
idsDir.mkdirs()
new File(idsDir, 'ids.xml').text = '<resources>\n' + ids.collect { "<item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n'

gen.mkdirs()
def symbols = new File(target, 'symbols')
symbols.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', new File(base, 'src/main/res').path,
           '-S', idsDir.parentFile.path] + libRes.collectMany { ['-S', it.path] } +
        ['-J', gen.path, '--output-text-symbols', symbols.path, '-F', new File(target, 'resources.ap_').path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// Each library's R holds only its own names, with the values aapt gave them
def values = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(\S+) (\S+) (\S+) (.*)$/
    if (m) values["${m[0][2]} ${m[0][3]}".toString()] = [m[0][1], m[0][4]]
}
libR.each { pkg, names ->
    def byType = names.findAll { values[it] }.groupBy { it.split(' ')[0] }
    def src = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { type, list ->
        src << "    public static final class $type {\n"
        list.each { n ->
            def (kind, value) = values[n]
            src << "        public static final $kind ${n.split(' ')[1]} = ${kind == 'int[]' ? value.replace('{', 'new int[] {') : value};\n"
        }
        src << "    }\n"
    }
    src << "}\n"
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = src.toString()
}
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${new File(target, 'resources.ap_').path}\n" +
        "android_custom_package=com.dorsaro.android\n"
