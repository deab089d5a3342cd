package app.report2;

import id.beltalia.kasirini.model.CustomerGroup;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * List results are raw ArrayList. delete is varargs, so calling it with no groups compiles.
 */
public interface CustomerGroupDao {
    void saveAll(List<CustomerGroup> entities);
    void deleteAll();
    void updateByDate(String merchantId, OffsetDateTime dateTime, String name);
    void delete(CustomerGroup... customerGroups);
    ArrayList findAllByPage(int offset);
    CustomerGroup findByName(String name);
    int countByName(String name, String like);
    ArrayList findByNamePage(String name, int offset);
}
