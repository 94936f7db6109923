/*
 * Maps a recognize type number to a relative path on the service.
 */
package util;

/**
 * The recognition service's endpoint path for each recognize_type: 4 animals, 5 text, otherwise
 * plants (type 1).
 */
public final class RecognizeEndpoints {

    public static String getPath(int type) {
        switch (type) {
            case 4:
                return "rest/2.0/image-classify/v1/animal";
            case 5:
                return "rest/2.0/ocr/v1/general_basic";
            // Any other number, 1 included, gets the plant path, so an unknown type still yields a
            // path; paths have no leading slash so they can follow a base.
            default:
                return "rest/2.0/image-classify/v1/plant";
        }
    }
}
