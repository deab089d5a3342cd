// Stand-in for the vendor's server, which can't be had here: attendance (clock-in/out with a photo),
// work schedules and the outlet's attendance location.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * Shapes from Object/attendance: AttendanceScheduleRequest in, AttendanceScheduleResult and
 * AttendanceHistory (inside an AttendanceHistoryPagination) out. Days are 0 = Sunday .. 6 =
 * Saturday (R.array.weekDay), day_end = day_start + 1 for a shift past midnight; times are
 * UTC+7 "HH:mm:ss". Status 1 is on time, 2 late (clock-in) or early (clock-out). Employees are
 * the outlet's synced Employee rows.
 */
final class AttendanceHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private final State s;

    AttendanceHandlers(State s) {
        this.s = s;
    }

    void register(Router r) {
        r.add("GET", "cashier/outlet_attendance", this::outletLocation);
        r.add("POST", "cashier/outlet_attendance", this::saveOutletLocation);
        r.add("GET", "cashier/attendance", req -> page(attendances(req, req.first("employee_id"))));
        r.add("GET", "cashier/attendance/employee", req -> {
            JsonObject data = new JsonObject();
            data.add("attendance", page(attendances(req, req.required("employee_id", "Pegawai"))));
            return data;
        });
        r.add("GET", "cashier/attendance/absence", req -> page(absences(req)));
        r.add("POST", "cashier/attendance", this::submit);
        r.add("GET", "cashier/attendance/{}", req -> history(req, found(s.outlet(req).attendances.get(req.pathParam))));
        r.add("POST", "cashier/schedule", req -> saveSchedule(req, null));
        r.add("GET", "cashier/schedule", req -> schedules(req, null));
        r.add("PUT", "cashier/schedule/{}", req -> saveSchedule(req, found(s.outlet(req).schedules.get(req.pathParam))));
        r.add("DELETE", "cashier/schedule/{}", req -> {
            found(s.outlet(req).schedules.remove(req.pathParam));
            return null;
        });
        r.add("GET", "cashier/schedule/{}", req -> scheduleJson(req, found(s.outlet(req).schedules.get(req.pathParam))));
        r.add("GET", "cashier/schedule/recommendation", this::recommend);
        r.add("GET", "cashier/schedule/employee", req -> {
            JsonObject data = new JsonObject();
            data.add("schedule", schedules(req, req.required("employee_id", "Pegawai")));
            return data;
        });
    }

    private static JsonObject found(JsonObject o) {
        if (o == null) throw new Router.ApiError(404, 404005, "Data tidak ditemukan");
        return o;
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(State.WIB);
    }

    private static int weekday(LocalDate date) {
        return date.getDayOfWeek().getValue() % 7;
    }

    private static String str(JsonObject o, String key) {
        return SyncHandlers.text(o, key);
    }

    // ---- outlet location ----

    /** OutletAttendance {id, location "lat,lng", valid_radius}; {} while no location is set. */
    private JsonElement outletLocation(Req req) {
        State.Outlet o = s.outlet(req);
        JsonObject data = new JsonObject();
        if (o.location != null) {
            data.addProperty("id", o.id);
            data.addProperty("location", o.location);
            data.addProperty("valid_radius", o.validRadius);
        }
        return data;
    }

    private JsonElement saveOutletLocation(Req req) {
        State.Outlet o = s.outlet(req);
        String location = req.required("location", "Lokasi");
        latLng(location);
        String radius = req.first("valid_radius");
        if (radius != null && !radius.matches("-1|\\d+(\\.\\d+)?")) throw new Router.ApiError(422, 422001, "Radius tidak valid");
        o.location = location.replace(" ", "");
        o.validRadius = radius == null ? "-1" : radius;
        return outletLocation(req);
    }

    private static double[] latLng(String location) {
        String[] p = location.split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw new Router.ApiError(422, 422001, "Lokasi tidak valid");
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- schedules ----

    private JsonElement saveSchedule(Req req, JsonObject existing) {
        State.Outlet o = s.outlet(req);
        int dayStart = Integer.parseInt(req.required("day_start", "Hari"));
        int dayEnd = req.first("day_end") == null ? dayStart : Integer.parseInt(req.first("day_end"));
        if (dayStart < 0 || dayStart > 6 || dayEnd < dayStart || dayEnd > dayStart + 1) throw new Router.ApiError(422, 422001, "Hari tidak valid");
        LocalTime start = time(req.required("time_start", "Jam mulai"));
        LocalTime end = time(req.required("time_end", "Jam selesai"));
        JsonArray employees = JsonParser.parseString(req.required("employees", "Pegawai")).getAsJsonArray();
        if (employees.isEmpty()) throw new Router.ApiError(422, 422001, "Pegawai wajib dipilih");
        JsonObject schedule = existing != null ? existing : new JsonObject();
        if (existing == null) {
            schedule.addProperty("id", s.newId());
            schedule.addProperty("created_at", State.format(s.tick()));
            o.schedules.put(schedule.get("id").getAsString(), schedule);
        }
        schedule.addProperty("day_start", dayStart);
        schedule.addProperty("day_end", dayEnd);
        schedule.addProperty("time_start", start.format(TIME));
        schedule.addProperty("time_end", end.format(TIME));
        schedule.add("employees", employees);
        return scheduleJson(req, schedule);
    }

    private static LocalTime time(String text) {
        try {
            return LocalTime.parse(text.length() > 8 ? text.substring(0, 8) : text);
        } catch (RuntimeException e) {
            throw new Router.ApiError(422, 422001, "Jam tidak valid");
        }
    }

    private JsonObject employee(State.Outlet o, String id) {
        State.Row row = s.table(o, "Employee").get(id);
        if (row != null) return row.json;
        JsonObject bare = new JsonObject();
        bare.addProperty("id_from_cashier", id);
        return bare;
    }

    private static boolean hasEmployee(JsonObject schedule, String employeeId) {
        for (JsonElement e : schedule.getAsJsonArray("employees")) {
            if (e.getAsString().equals(employeeId)) return true;
        }
        return false;
    }

    /** AttendanceScheduleResult: the schedule with its employees as Employee objects. */
    private JsonObject scheduleJson(Req req, JsonObject schedule) {
        State.Outlet o = s.outlet(req);
        JsonObject result = schedule.deepCopy();
        result.remove("employees");
        JsonArray employees = new JsonArray();
        for (JsonElement id : schedule.getAsJsonArray("employees")) employees.add(employee(o, id.getAsString()));
        result.add("employee", employees);
        return result;
    }

    private JsonArray schedules(Req req, String employeeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject schedule : s.outlet(req).schedules.values()) {
            if (employeeId == null || hasEmployee(schedule, employeeId)) list.add(schedule);
        }
        list.sort(Comparator.comparingInt((JsonObject x) -> x.get("day_start").getAsInt()).thenComparing(x -> str(x, "time_start")));
        JsonArray out = new JsonArray();
        list.forEach(x -> out.add(scheduleJson(req, x)));
        return out;
    }

    /** Clock-in (type 1): today's schedules not yet attended; clock-out (type 2): attendances still open. */
    private JsonElement recommend(Req req) {
        State.Outlet o = s.outlet(req);
        String employeeId = req.required("employee_id", "Pegawai");
        boolean in = !"2".equals(req.first("type"));
        LocalDate today = now().toLocalDate();
        JsonArray out = new JsonArray();
        for (JsonObject schedule : o.schedules.values()) {
            if (!hasEmployee(schedule, employeeId)) continue;
            String id = str(schedule, "id");
            JsonObject open = attendanceOf(o, employeeId, id, null);
            boolean fits = in ? schedule.get("day_start").getAsInt() == weekday(today) && attendanceOf(o, employeeId, id, today) == null
                    : open != null && str(open, "out_time") == null;
            if (fits) out.add(scheduleJson(req, schedule));
        }
        return out;
    }

    // ---- attendance ----

    /** The employee's latest attendance on a schedule (on that date, when given). */
    private static JsonObject attendanceOf(State.Outlet o, String employeeId, String scheduleId, LocalDate date) {
        JsonObject found = null;
        for (JsonObject a : o.attendances.values()) {
            if (employeeId.equals(str(a, "employee_id")) && scheduleId.equals(str(a, "attendance_schedule_id"))
                    && (date == null || date.toString().equals(str(a, "date")))) {
                found = a;
            }
        }
        return found;
    }

    private JsonElement submit(Req req) {
        State.Outlet o = s.outlet(req);
        if (o.location == null) throw new Router.ApiError(422, 420001, "Kamu belum menentukan lokasi outlet");
        String location = req.first("location");
        double radius = Double.parseDouble(o.validRadius);
        if (radius >= 0) {
            if (location == null) throw new Router.ApiError(422, 422016, "Lokasi perangkat tidak ditemukan");
            if (distance(latLng(location), latLng(o.location)) > radius) throw new Router.ApiError(422, 422017, "Kamu berada di luar jangkauan lokasi outlet");
        }
        String employeeId = req.required("employee_id", "Pegawai");
        JsonObject schedule = o.schedules.get(req.required("attendance_schedule_id", "Jadwal"));
        if (schedule == null || !hasEmployee(schedule, employeeId)) throw new Router.ApiError(422, 422018, "Kamu tidak memiliki jadwal ini");
        LocalDateTime now = now();
        String scheduleId = str(schedule, "id");
        JsonObject attendance;
        String side;
        if (!"2".equals(req.required("type", "Jenis absen"))) {
            if (attendanceOf(o, employeeId, scheduleId, now.toLocalDate()) != null) throw new Router.ApiError(422, 422019, "Kamu sudah absen masuk");
            side = "in";
            attendance = record(schedule, employeeId, now.toLocalDate(), s.tick());
            attendance.addProperty("id", s.newId());
            attendance.addProperty("in_status", now.toLocalTime().isAfter(LocalTime.parse(str(schedule, "time_start"))) ? 2 : 1);
            o.attendances.put(str(attendance, "id"), attendance);
        } else {
            attendance = attendanceOf(o, employeeId, scheduleId, null);
            if (attendance == null || str(attendance, "out_time") != null) throw new Router.ApiError(422, 422020, "Kamu belum absen masuk");
            side = "out";
            LocalDateTime expectedEnd = LocalDate.parse(str(attendance, "date"))
                    .plusDays(attendance.get("out_day").getAsInt() - attendance.get("in_day").getAsInt())
                    .atTime(LocalTime.parse(str(attendance, "out_expected")));
            attendance.addProperty("out_status", now.isBefore(expectedEnd) ? 2 : 1);
        }
        attendance.addProperty(side + "_time", now.toLocalTime().format(TIME));
        if (location != null) attendance.addProperty(side + "_location", location);
        if (req.first("note") != null) attendance.addProperty(side + "_note", req.first("note"));
        String image = req.first("image");
        if (image != null) {
            String path = "attendance/" + str(attendance, "id") + "-" + side;
            s.files.put(path, Base64.getMimeDecoder().decode(image));
            attendance.addProperty(side + "_image", req.baseUrl() + "files/" + path + "/*****");
        }
        attendance.addProperty("updated_at", State.format(s.tick()));
        return history(req, attendance);
    }

    /** An attendance (or absence) record of an employee on a schedule's day, without times yet. */
    private static JsonObject record(JsonObject schedule, String employeeId, LocalDate date, long createdAt) {
        JsonObject a = new JsonObject();
        a.addProperty("employee_id", employeeId);
        a.addProperty("attendance_schedule_id", str(schedule, "id"));
        a.addProperty("date", date.toString());
        a.addProperty("in_expected", str(schedule, "time_start"));
        a.addProperty("out_expected", str(schedule, "time_end"));
        a.addProperty("in_day", schedule.get("day_start").getAsInt());
        a.addProperty("out_day", schedule.get("day_end").getAsInt());
        a.addProperty("created_at", State.format(createdAt));
        return a;
    }

    /** AttendanceHistory: the stored record with its Employee object. */
    private JsonObject history(Req req, JsonObject attendance) {
        JsonObject h = attendance.deepCopy();
        h.add("employee", employee(s.outlet(req), str(attendance, "employee_id")));
        return h;
    }

    private LocalDate[] range(Req req) {
        String start = req.first("start_date");
        String end = req.first("end_date");
        return new LocalDate[]{start == null ? LocalDate.MIN : LocalDate.parse(start.substring(0, 10)),
            end == null ? LocalDate.MAX : LocalDate.parse(end.substring(0, 10))};
    }

    private List<JsonObject> attendances(Req req, String employeeId) {
        LocalDate[] range = range(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.outlet(req).attendances.values()) {
            LocalDate date = LocalDate.parse(str(a, "date"));
            if ((employeeId == null || employeeId.equals(str(a, "employee_id"))) && !date.isBefore(range[0]) && !date.isAfter(range[1])) {
                list.add(history(req, a));
            }
        }
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "created_at")));
        if ("1".equals(req.first("sort_type"))) java.util.Collections.reverse(list);
        return list;
    }

    /** Scheduled employees with no attendance on a day of the range, from the schedule's creation up to now (at most 62 days). */
    private List<JsonObject> absences(Req req) {
        State.Outlet o = s.outlet(req);
        LocalDate[] range = range(req);
        LocalDateTime now = now();
        LocalDate last = range[1].isAfter(now.toLocalDate()) ? now.toLocalDate() : range[1];
        LocalDate first = range[0].isBefore(last.minusDays(62)) ? last.minusDays(62) : range[0];
        List<JsonObject> list = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            for (JsonObject schedule : o.schedules.values()) {
                if (schedule.get("day_start").getAsInt() != weekday(day) || day.toString().compareTo(str(schedule, "created_at").substring(0, 10)) < 0) continue;
                if (day.atTime(LocalTime.parse(str(schedule, "time_start"))).isAfter(now)) continue;
                for (JsonElement employeeId : schedule.getAsJsonArray("employees")) {
                    if (attendanceOf(o, employeeId.getAsString(), str(schedule, "id"), day) != null) continue;
                    list.add(history(req, record(schedule, employeeId.getAsString(), day, day.atStartOfDay(State.WIB).toEpochSecond() * 1_000_000L)));
                }
            }
        }
        if ("1".equals(req.first("sort_type"))) java.util.Collections.reverse(list);
        return list;
    }

    /** AttendanceHistoryPagination; everything fits on one page. */
    private static JsonObject page(List<JsonObject> all) {
        JsonArray data = new JsonArray();
        all.forEach(data::add);
        JsonObject p = new JsonObject();
        p.addProperty("current_page", 1);
        p.addProperty("last_page", 1);
        p.addProperty("per_page", Math.max(1, all.size()));
        p.add("data", data);
        return p;
    }
}
