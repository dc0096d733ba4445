// Runs in the 'initialize' phase (gmavenplus-plugin, after Maven resolved the test class path).
// For every dependency of <type>aar</type> (direct or transitive):
//   1. unpack it once to target/aar/<groupId>-<artifactId>-<version>/
//   2. swap the artifact's file for its classes.jar and give it the 'jar' handler, so Maven puts
//      it on the compile / test class paths (kotlinc, javac, surefire) like any jar
//   3. collect its res/ dir and manifest package for aapt -> properties aar.resArgs, aar.packages
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper

// res/ of AARs (and of the app, written for AGP) is aapt2 input; rewrite the few aapt2-only
// forms that Debian's aapt (v1) rejects. Works on copies under target/, never on src/.
def normalizeRes(File res) {
    if (!res.isDirectory()) return
    res.eachDir { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            def t = f.getText('UTF-8')
            def o = t
            if (d.name.startsWith('values')) {
                // core >= 1.7 declares framework attr android:lStar (API 31), unknown to the API-29 framework-res:
                // make it an app attr 'android_lStar' so R.styleable.ColorStateListItem_android_lStar still exists
                t = t.replaceAll(/<attr\s+name="android:lStar"\s*\/>/, '<attr name="android_lStar" format="float"/>')
                // <id name="x"/>  ->  <item type="id" name="x"/>
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                // <attr format="float" name="android:alpha"/>: a framework attr may not get a format again
                t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
            } else {
                // aapt v1 has no forward references to ids declared later in the file: "@id/x" -> "@+id/x"
                t = t.replace('"@id/', '"@+id/')
            }
            if (t != o) f.setText(t, 'UTF-8')
        }
    }
}

def aarRoot = new File(project.build.directory, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def resArgs = []
def packages = new LinkedHashSet()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def f = new File(dir, e.name)
                if (e.directory) { f.mkdirs() }
                else { f.parentFile.mkdirs(); zip.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } } }
            }
        }
        normalizeRes(new File(dir, 'res'))
        stamp.text = a.file.path
    }
    packages << new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    def res = new File(dir, 'res')
    // the old support library (pulled in by material-calendarview and ARouter) declares the same
    // attrs as AndroidX with other formats: its classes come along, its resources don't
    def legacy = a.groupId == 'com.android.support' || a.groupId.startsWith('android.arch')
    if (!legacy && res.isDirectory() && res.list().length > 0) resArgs << "-S ${res.path}"
    def libs = new File(dir, 'libs')
    if (libs.isDirectory() && libs.list().length > 0) log.warn("AAR ${a} has libs/ jars that are NOT on the class path: ${libs.list()}")
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
}
// the app's own res, normalized the same way (copied to target/app-res on every build)
def appRes = new File(project.build.directory, 'app-res')
appRes.deleteDir()
def srcRes = new File(project.basedir, 'src/main/res')
if (srcRes.isDirectory()) {
    java.nio.file.Files.walk(srcRes.toPath()).each { p ->
        def to = appRes.toPath().resolve(srcRes.toPath().relativize(p).toString())
        if (java.nio.file.Files.isDirectory(p)) java.nio.file.Files.createDirectories(to)
        else java.nio.file.Files.copy(p, to)
    }
    normalizeRes(appRes)
}
new File(project.build.directory, 'generated-sources/r').mkdirs()
project.properties['aar.resArgs'] = resArgs.join(' ')
project.properties['aar.packages'] = packages.join(':')
log.info("AARs: ${packages.size()} packages, ${resArgs.size()} res dirs")
