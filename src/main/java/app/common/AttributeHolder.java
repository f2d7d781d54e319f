/*
 * Holder type whose nested implementation keeps one AttributeMap fixed at construction.
 */
package app.common;

public interface AttributeHolder {
    public class AttributeHolderImpl implements AttributeHolder {
        private final AttributeMap map;
        public AttributeHolderImpl(AttributeMap map){
            this.map = map;
        }

    }
}
