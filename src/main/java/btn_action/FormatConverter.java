/*
 * Stateless conversions from 0..255 RGB to HSV, HSL and CMYK, used to build the history strings
 * shown after an adjustment.
 */
package btn_action;

import java.awt.Color;
import java.math.BigDecimal;

public class FormatConverter {

	/**
	 * RGBをHSVに変換
	 * @param r
	 * @param g
	 * @param b
	 * @return HSV
	 */
	public static BigDecimal[] RGBtoHSV(int r, int g, int b) {
		// AWTのクラスを使って計算してみる。
		Color rgb = new Color(r, g, b);
		// Scales AWT's 0..1 HSB values to hue 0..360 and saturation and value 0..100.
		float[] hsb = Color.RGBtoHSB(rgb.getRed(), rgb.getGreen(), rgb.getBlue(), null);

	    float h = hsb[0]*360f;
	    float s = hsb[1]*100f;
	    float v = hsb[2]*100f;

	    // Built from Float.toString, so each BigDecimal holds the float's short decimal text
	    // rather than its exact binary expansion.
	    BigDecimal ans1 = new BigDecimal(Float.toString(h));
	    BigDecimal ans2 = new BigDecimal(Float.toString(s));
	    BigDecimal ans3 = new BigDecimal(Float.toString(v));

	    BigDecimal array[] = {ans1, ans2, ans3};
	    return array;
	}

	/**
	 * RGBをHSLに変換
	 * @param r
	 * @param g
	 * @param b
	 * @return HSL
	 */
	public static float[] RGBtoHSL(int r, int g, int b) {
		float rgb[] = new Color(r, g, b).getRGBColorComponents(null);

		float red = rgb[0];   // 赤要素
		float green = rgb[1]; // 緑要素
		float blue = rgb[2];  // 青要素

		/* hue */
		float hue;

		/* Cの最大値、Cの最小値 */
		float Cmax, Cmin;

		Cmin = Math.min(red, Math.min(green, blue));
		Cmax = Math.max(red, Math.max(green, blue));

		if (Cmax == Cmin) {
			hue = 0f;
		} else if (Cmax == red) {
			// The modulo brings a negative result back into 0..360. For example, magenta,
			// RGB(255,0,255), gives -60 + 360 = 300.
			hue = (60f * (green - blue)/(Cmax - Cmin) + 360f) % 360f;
		} else if (Cmax == green) {
			hue = (60f * (blue - red)/(Cmax - Cmin) + 120f);
		} else if (Cmax == blue){
			hue = (60f * (red - green)/(Cmax - Cmin) + 240f);
		} else {
			hue = 0f;
		}

		// Example: RGB(0,0,255) has Cmax 1 and Cmin 0. That gives hue 240, lightness 0.5 and
		// saturation 1, returned as {240, 100, 50}.
		float lightness = (Cmax + Cmin) / 2f;

		float saturation = 0f;
		if (Cmax == Cmin) {
			saturation = 0f;
		} else if (lightness <= 0.5) {
			saturation = (Cmax - Cmin) / (Cmax + Cmin);
		} else {
			saturation = (Cmax - Cmin) / (2f - Cmax - Cmin);
		}

		float hsl[] = { hue, (saturation * 100f), (lightness * 100f) };
		return hsl;
	}

	public static float[] RGBtoCMYK(int r, int g, int b) {
		float dr = r / 255.0f;
		float dg = g / 255.0f;
		float db = b / 255.0f;

		float max = Math.max(Math.max(dr, dg), db);
		// Scaled to 0..255, not to percentages. For black, max is 0, so C, M and Y are 0/0, which
		// is NaN in float arithmetic.
		float C = (max - dr) * 255.0f / max;
		float M = (max - dg) * 255.0f / max;
		float Y = (max - db) * 255.0f / max;
		float K = (1.0f - max) * 255.0f;

		float CMYK[] = {C, M, Y, K};

		return CMYK;
	}

}
