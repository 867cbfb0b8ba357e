/*
 * Localized texts for an offline-error dialog and its confirm button, chosen by a language index.
 * Each getter falls back to entry 0 when the index is outside its array.
 */
package com.solsatra.PublishingSDK;

class IGPStrings
{
    /**
     * 15 offline messages; their order sets the language index shared with OK_STRINGS.
     */
    private static String[] ERROR_STRINGS = new String[]{
    	"Please connect to the mighty Internet to see more great WHAT (games)!",
        "Merci de te connecter au puissant Internet pour d\u00E9couvrir d'autres super jeux WHAT (games) !",
        "Verbinde dich bitte mit dem m\u00E4chtigen Internet, um dir noch mehr tolle WHAT (games) anzusehen!",
        "Connettiti alla grande rete per scoprire altri fantastici giochi di WHAT (games)!",
        "\u00A1Haz uso del todopoderoso Internet para ver m\u00E1s juegos de WHAT (games)!",
        "Conecte-se \u00E0 poderosa internet para ver mais incr\u00EDveis WHAT (games)!",
        "WHAT (games)\u3092\u3082\u3063\u3068\u30C1\u30A7\u30C3\u30AF\u3059\u308B\u306B\u306F\u30A4\u30F3\u30BF\u30FC\u30CD\u30C3\u30C8\u306B\u63A5\u7D9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        "\uB354 \uB9CE\uC740 WHAT (games)\uC744 \uD655\uC778\uD558\uC2DC\uB824\uBA74 \uC548\uC815\uC801\uC778 \uC778\uD130\uB137\uC5D0 \uC5F0\uACB0\uD558\uC138\uC694!",
        "\u041F\u043E\u0434\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u0441\u044C \u043A \u0418\u043D\u0442\u0435\u0440\u043D\u0435\u0442\u0443, \u0447\u0442\u043E\u0431\u044B \u0443\u0432\u0438\u0434\u0435\u0442\u044C \u0431\u043E\u043B\u044C\u0448\u0435 \u0438\u0433\u0440 WHAT (games)!",
        "Di\u011Fer harika WHAT (games) oyunlar\u0131n\u0131 g\u00F6rmek i\u00E7in l\u00FCtfen muazzam internete ba\u011Flan!",
        "\u064A\u0631\u062C\u0649 \u0627\u0644\u0627\u062A\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062A\u0631\u0646\u062A \u0644\u0644\u0627\u0633\u062A\u0645\u062A\u0627\u0639 \u0628\u0627\u0644\u0645\u0632\u064A\u062F \u0645\u0646 \u0623\u0644\u0639\u0627\u0628 (games) WHAT \u0627\u0644\u0631\u0627\u0626\u0639\u0629!",
        "\u8ACB\u9023\u4E0A\u7DB2\u8DEF\u4EE5\u67E5\u770B\u66F4\u591AWHAT (games)\u7684\u8D85\u68D2\u904A\u6232\uFF01",
        "\u8BF7\u8FDE\u63A5\u5230\u7A33\u5B9A\u7684\u7F51\u7EDC\u4EE5\u67E5\u770B\u66F4\u591AWHAT (games)\u7684\u7CBE\u5F69\u6E38\u620F\uFF01",
        "\u0E42\u0E1B\u0E23\u0E14\u0E40\u0E0A\u0E37\u0E48\u0E2d\u0E21\u0E15\u0E48\u0E2d\u0E2d\u0E34\u0E19\u0E40\u0E17\u0E2d\u0E23\u0E4c\u0E40\u0E19\u0E47\u0E15\u0E2d\u0E31\u0E19\u0E17\u0E23\u0E07\u0E1E\u0E25\u0E31\u0E07\u0E40\u0E1E\u0E37\u0E48\u0E2d\u0E14\u0E39\u0E40\u0E01\u0E21\u0E40\u0E22\u0E35\u0E48\u0E22\u0E21 \u0E46 \u0E40\u0E01\u0E21\u0E2d\u0E37\u0E48\u0E19 \u0E46 \u0E02\u0E2d\u0E07 WHAT (games)!",
        "Silakan hubungkan ke Internet untuk melihat game lainnya dari WHAT (games)!"
    };
    
    /**
     * 15 button labels, in the same index order as ERROR_STRINGS.
     */
    private static String[] OK_STRINGS = new String[]{
    	"OK",
        "OK",
        "OK",
        "OK",
        "Acep.",
        "OK",
        "OK",
        "OK",
        "OK",
        "OK",
        "\u0645\u0648\u0627\u0641\u0642",
        "OK",
        "OK",
        "\u0E15\u0E01\u0E25\u0E07",
        "OK"
    };
    
    /**
     * A negative index or one of 15 or more throws ArrayIndexOutOfBoundsException, which is
     * caught, so -1 or 20 both return entry 0.
     */
    static String getError(int langCode)
    {
    	try
    	{
    		return ERROR_STRINGS[langCode];
    	}
    	catch(Exception e)
    	{
    		return ERROR_STRINGS[0];
    	}
    }
    
    static String getOK(int langCode)
    {
    	try
    	{
    		return OK_STRINGS[langCode];
    	}
    	catch(Exception e)
    	{
    		return OK_STRINGS[0];
    	}
    }
}
