package app.report2;

import id.beltalia.kasirini.model.AccessRight;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes access_right rows; implemented by AccessRightDao.
 */
public interface AccessRightQueries {
    void insertAll(List<AccessRight> accessRight);

    AccessRight findById(String id);

    ArrayList findByParentId(String parentId, int page);
}

