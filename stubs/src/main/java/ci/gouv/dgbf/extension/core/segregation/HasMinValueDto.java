// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.core.segregation;

/**
 * Une ressource qui porte une valeur minimale.
 */
public interface HasMinValueDto<T> {
    T getMinValue();
    void setMinValue(T minValue);
}
