/*
 * Holds one shared, reassignable default FieldReader.Options built from four fixed strings.
 */
package unnamed;

public class ConfigHolder {

  public static FieldReader.Options defaultConfig = FieldReader.Options.of("nm", "ind", "ks", "hd");
}
