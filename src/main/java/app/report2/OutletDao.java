/*
 * Declares insert, clear-all and single-record lookup for Outlet data.
 */
package app.report2;

import id.beltalia.kasirini.model.Outlet;

public interface OutletDao {

    void insert(Outlet... outlet);

    void deleteAll();

    Outlet getOutlet();
}
