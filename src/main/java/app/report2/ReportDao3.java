/*
 * Declares one hundred thirty-five abstract methods. Each takes two OffsetDateTime arguments along
 * with String and int arguments, and returns a raw ArrayList, an int, a long, a ProductType or a
 * SummaryTotalAndRefundData. Data moves only through arguments and return values. The interface
 * has no fields and no default methods, so it shares no state between calls and sets no call
 * order. Many methods repeat one parameter list under a different numbered name, and each shape is
 * described where it first appears.
 */
package app.report2;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * With this many abstract methods the interface is not functional, so no lambda or method
 * reference can implement it; a test double needs a full class or an anonymous class. Adding a
 * method here without a default body breaks every implementing class until that class adds the
 * method too.
 */
public interface ReportDao3 {
    /**
     * Three Strings followed by the two OffsetDateTime values, returning a raw ArrayList whose
     * element type the compiler does not know. Callers get Object from get and must cast, and a
     * cast to the wrong type fails with ClassCastException at run time, not at compile time. The
     * same shape recurs under the Keys names and under findRecordsByPeriod31.
     */
    ArrayList findRecordsByKeys1(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    /**
     * Leads with an int, then four Strings and the OffsetDateTime pair. The four Strings sit side
     * by side and are named only by position, so passing them in the wrong order still compiles
     * and only the returned data shows the mistake.
     */
    ArrayList findRecordsByCodes2(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    /**
     * A String, an int, the OffsetDateTime pair and a second int. Swapping the two ints still
     * compiles: passing 100 and 5 where 5 and 100 were meant raises no error, so callers must keep
     * param2 and param5 in the declared order.
     */
    ArrayList findRecordsByRange3(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    /**
     * Same parameter list as findRecordsByKeys1. Java allows this only because the names differ,
     * since one type cannot hold two methods with the same name and identical parameter types.
     * Calling the wrong member of such a pair compiles without any type error.
     */
    ArrayList findRecordsByKeys4(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    /**
     * Two Strings, an int, the OffsetDateTime pair and a trailing int: the Range shape with an
     * extra String in front. An argument list written for findRecordsByRange3 is one argument
     * short here and will not compile, which catches a mix-up between these two shapes.
     */
    ArrayList findRecordsByRangeLimit5(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    ArrayList findRecordsByCodes6(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByRange7(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodes8(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByRange9(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    /**
     * Returns a primitive int, so an implementation cannot report absence with null, and the
     * result is bounded by Integer.MAX_VALUE, 2,147,483,647. Takes two Strings and the
     * OffsetDateTime pair.
     */
    int countRecords10(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByCodes11(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    /**
     * Same int return as countRecords10, but with one String fewer: just a String and the
     * OffsetDateTime pair.
     */
    int countRecordsByRange12(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByRange13(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    int countRecordsByRange14(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByKeys15(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByCodes16(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    /**
     * An int, three Strings and the OffsetDateTime pair: the Codes shape with one String dropped,
     * so a Codes argument list has one argument too many and the compiler rejects it here.
     */
    ArrayList findRecordsByCodesRange17(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByKeys18(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByCodes19(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByRangeLimit20(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    ArrayList findRecordsByCodesRange21(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByKeys22(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByCodes23(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByCodesRange24(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByRange25(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRange26(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    int countRecords27(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByCodes28(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByCodesRange29(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByRangeLimit30(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    /**
     * Despite the Period name, this has the Keys shape with three Strings. findRecordsByPeriod43
     * and the later Period methods take only two Strings before the OffsetDateTime pair.
     */
    ArrayList findRecordsByPeriod31(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByCodesRange32(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByRange33(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    /**
     * Returns a single ProductType instead of a list. ProductType is a reference type, so the
     * signature does not rule out a null result, and callers that dereference it should allow for
     * that. Takes two Strings and the OffsetDateTime pair.
     */
    ProductType findTopProduct34(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByCodesRange35(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByRangeLimit36(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    /**
     * Returns one SummaryTotalAndRefundData from two Strings and the OffsetDateTime pair. As with
     * findTopProduct34, the reference return type means the signature does not exclude null.
     */
    SummaryTotalAndRefundData summarizeTotals37(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    /**
     * Same SummaryTotalAndRefundData return as summarizeTotals37, but the two leading Strings are
     * cut to one, the same way countRecordsByRange12 relates to countRecords10.
     */
    SummaryTotalAndRefundData summarizeTotalsByRange38(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByKeys39(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByKeys40(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    /**
     * Takes one String fewer than findTopProduct34 and returns the same ProductType type.
     */
    ProductType findTopProduct41(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByKeys42(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    /**
     * Two Strings and the OffsetDateTime pair, returning a raw ArrayList. countRecords10,
     * findTopProduct34 and summarizeTotals37 have this same parameter list, so only the method
     * name decides whether a list, an int, a ProductType or a summary object comes back.
     */
    ArrayList findRecordsByPeriod43(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRange44(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByPeriod45(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    int countRecords46(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRange47(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByKeys48(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByPeriod49(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByKeys50(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByPeriod51(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRangeLimit52(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    SummaryTotalAndRefundData summarizeTotals53(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRangeLimit54(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    ArrayList findRecordsByRange55(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRangeLimit56(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    SummaryTotalAndRefundData summarizeTotals57(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByKeys58(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByRange59(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRangeLimit60(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    ArrayList findRecordsByKeys61(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByPeriod62(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRangeLimit63(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    SummaryTotalAndRefundData summarizeTotals64(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriod65(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRange66(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByPeriod67(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRangeLimit68(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    ArrayList findRecordsByKeys69(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByPeriod70(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRange71(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    /**
     * Returns a primitive long, whose range reaches 9,223,372,036,854,775,807, far beyond the int
     * limit of 2,147,483,647 used by the count methods. Storing the result in an int needs an
     * explicit narrowing cast, which keeps only the low 32 bits and can silently wrap.
     */
    long sumRecords72(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriod73(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    int countRecords74(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRange75(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByPeriod76(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByKeys77(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByRange78(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByPeriod79(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRangeLimit80(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    ArrayList findRecordsByRange81(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByPeriod82(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByRange83(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRange84(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByPeriod85(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    /**
     * Two Strings, the OffsetDateTime pair and a trailing int. Here the int comes after the time
     * pair, while in the RangeLimit shape an int sits before it, so argument lists for the two
     * shapes do not compile against each other.
     */
    ArrayList findRecordsByPeriodLimit86(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodesRange87(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByPeriod88(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriodLimit89(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    int countRecordsByRange90(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByPeriod91(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriodLimit92(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    /**
     * Returns a long like sumRecords72, but without the second String.
     */
    long sumRecordsByRange93(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByPeriod94(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriodLimit95(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    SummaryTotalAndRefundData summarizeTotalsByRange96(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByPeriod97(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriodLimit98(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodesRange99(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByPeriod100(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriodLimit101(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodesRange102(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByPeriod103(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriodLimit104(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodesRange105(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByPeriod106(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4);

    ArrayList findRecordsByPeriodLimit107(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    SummaryTotalAndRefundData summarizeTotalsByRange108(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByKeys109(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByPeriodLimit110(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodesRange111(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByRange112(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByPeriodLimit113(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRange114(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByKeys115(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByPeriodLimit116(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    int countRecordsByRange117(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByKeys118(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByPeriodLimit119(String param1, String param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    SummaryTotalAndRefundData summarizeTotalsByRange120(String param1, OffsetDateTime param2, OffsetDateTime param3);

    ArrayList findRecordsByRange121(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodes122(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByRange123(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRangeLimit124(String param1, String param2, int param3, OffsetDateTime param4, OffsetDateTime param5, int param6);

    ArrayList findRecordsByCodes125(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByRange126(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRange127(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRange128(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByRange129(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);

    ArrayList findRecordsByCodesRange130(int param1, String param2, String param3, String param4, OffsetDateTime param5, OffsetDateTime param6);

    ArrayList findRecordsByKeys131(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByCodes132(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    ArrayList findRecordsByKeys133(String param1, String param2, String param3, OffsetDateTime param4, OffsetDateTime param5);

    ArrayList findRecordsByCodes134(int param1, String param2, String param3, String param4, String param5, OffsetDateTime param6, OffsetDateTime param7);

    /**
     * Last of the Range-shaped methods. Like every member here, it takes its two OffsetDateTime
     * arguments as adjacent parameters, and nothing in this type checks their order, so the first
     * may be later than the second without any compile-time error.
     */
    ArrayList findRecordsByRange135(String param1, int param2, OffsetDateTime param3, OffsetDateTime param4, int param5);
}
