package com.sellemex.threedbody.exam;

/**
 * Exam function types: 1 practice, 2 mock exam, 3 basic, 4 advanced bank; 6 wrong-only and
 * 7 all-question analysis; 8 my errors and 9 my collection review.
 */
public class ExamConst {

    /** Analysis and review types show the answers and take none. */
    public static boolean isAnalysisType(int funType) {
        return funType >= 6 && funType <= 9;
    }
}
