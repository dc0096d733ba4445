// Runs in 'initialize': the first commit's source folders come into the build a few at a time.
// Each entry of the property app.sources (a path under src/main/java: a folder or a file) is linked
// into target/staged/ at the same path, so kotlinc finds Java classes where their package says.
import java.nio.file.Files

def src = new File(project.basedir, 'src/main/java').toPath()
def staged = new File(project.build.directory, 'staged')
// remove the old links without following them (deleteDir would empty the linked folders)
def unlink
unlink = { File f ->
    if (Files.isSymbolicLink(f.toPath())) { Files.delete(f.toPath()); return }
    if (f.isDirectory()) { f.listFiles().each { unlink(it) }; f.delete() }
}
if (staged.exists()) unlink(staged)
project.properties['app.sources'].split(',').collect { it.trim() }.findAll { it }.each { entry ->
    def link = staged.toPath().resolve(entry)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, src.resolve(entry))
}
log.info("staged: ${project.properties['app.sources']}")
