/*
 * Wraps one page of attendance history records from a paged JSON response, along with the current
 * page number, the last page number and the page size.
 */
package id.beltalia.kasirini.Object.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceHistoryPagination {
    @SerializedName("current_page")
    int currentPage;
    List<AttendanceHistory> data;
    @SerializedName("last_page")
    int lastPage;
    /**
     * The JSON key per_page fills the field perpage, and both the getter and the setter keep that
     * perpage spelling.
     */
    @SerializedName("per_page")
    int perpage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<AttendanceHistory> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerpage() {
        return perpage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<AttendanceHistory> data) {
        this.data = data;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerpage(int perpage) {
        this.perpage = perpage;
    }
}
