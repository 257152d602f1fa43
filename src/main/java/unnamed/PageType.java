/*
 * Content type whose getType always returns the fixed string "page".
 */
package unnamed;

public class PageType extends ContentType {

    @Override
    public String getType() {
        return "page";
    }

}
