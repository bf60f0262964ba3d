/*
 * Marker interface with no methods; implementers only take on its type.
 */
package ads.mediation;

public interface AdapterWrapper {
}
