// Stands in for Luban's OnRenameListener (package top.zibin.luban), which is not served.
package top.zibin.luban;

/**
 * Gives the name, inside the target folder, of the compressed copy of the image at filePath.
 */
public interface OnRenameListener {
    String rename(String filePath);
}
