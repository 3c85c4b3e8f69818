/*
 * Formats doubles as US-locale decimal text with no grouping and a bounded number of fraction
 * digits. NaN and infinities are spelled out instead.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter{
	public static NumberFormatter instance = new NumberFormatter();
	public DecimalFormat format;

	public NumberFormatter(){
		// The no-argument form allows up to 325 fraction digits.
		format = createFormat(325);
	}

	public NumberFormatter(int precision){
		format = createFormat(precision);
	}

	public static DecimalFormat createFormat(int precision){
		NumberFormat nf = NumberFormat.getInstance(Locale.US);
		DecimalFormat df;
		try{
			df = (DecimalFormat)nf;
		}catch(ClassCastException e){
			throw new RuntimeException("Unable to create DecimalFormat for Locale.US");
		}
		// Pattern "0" keeps at least one integer digit and no grouping, so 2.0 prints "2" and 1.5
		// prints "1.5".
		df.applyPattern("0");
		df.setMaximumFractionDigits(precision);
		return df;
	}

	/**
	 * synchronized because a single DecimalFormat instance is shared and DecimalFormat is not
	 * thread-safe.
	 */
	public synchronized String formatDouble(double d){
		if(Double.isNaN(d)){
			return "NaN";
		}else if(Double.isInfinite(d)){
			return d > 0 ? "Inf" : "-Inf";
		}else{
			return format.format(d);
		}
	}
}
