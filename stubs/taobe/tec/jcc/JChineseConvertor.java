/*
 * Stand-in for the simplified/traditional Chinese converter the app names: the conversions are
 * handed on to opencc4j.
 */
package taobe.tec.jcc;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.io.IOException;

public class JChineseConvertor {

    private static final JChineseConvertor instance = new JChineseConvertor();

    public static JChineseConvertor getInstance() throws IOException {
        return instance;
    }

    public String s2t(String text) {
        return ZhConverterUtil.toTraditional(text);
    }

    public String t2s(String text) {
        return ZhConverterUtil.toSimple(text);
    }
}
