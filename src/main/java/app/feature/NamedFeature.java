package app.feature;

public class NamedFeature extends Feature {
    public NamedFeature(String publicName, String apkName) {
        super(Integer.MAX_VALUE, publicName, apkName);
    }
}
