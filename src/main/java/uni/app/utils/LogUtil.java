/*
 * Wraps android.util.Log with caller-tagged and chunked logcat output, and adds an optional
 * append-only log file on external storage. The out and outLogCat overloads fill in a tag and
 * level and then meet in outLogCat(String, int, String), which splits long text and picks the Log
 * call by level. outD, outE and outDetail read the current stack to prefix the calling class and
 * line. outToFile builds a timestamped line with makeLog, resolves the folder through getLogDir,
 * getDirsRoot and getSDPath, and appends to one file per day. trace prints a throwable's full
 * stack trace at error level.
 */
package uni.app.utils;

import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Calendar;

public class LogUtil {
	
	private static final boolean IS_LOG_SEGMENT_SHOW = true;

	public static final int MODE_OUT_NONE = 0;
	public static final int MODE_OUT_ONLY_DDMS = 1;
	public static final int MODE_OUT_ONLY_FILE = 2;
	public static final int MODE_OUT_ALL = 3;
	public static final int APP_LOG_MODE = 1;

	public static final String APP_LOG_PATH = "/ENT/log/";
	public static final String TAG_DEFAULT = "EntGroup: ";

	/**
	 * Values 0 and 1 are also levels that outLogCat accepts; they send each piece through outE or
	 * outD rather than straight to Log.
	 */
	public static final int DETAILE_DEBUG = 1;// 1为详细log
	public static final int DETAILE_ERROR = 0;

	/**
	 * These match the level numbers of android.util.Log, so callers can pass either set.
	 */
	public static final int VERBOSE = 2;
	public static final int DEBUG = 3;
	public static final int INFO = 4;
	public static final int WARN = 5;
	public static final int ERROR = 6;
	public static final int ASSERT = 7;

	/**
	 * Long messages are cut into pieces of at most this many characters before each Log call.
	 */
	private static final int MAX_SIZE_EACH_LINE = 4000;

	private LogUtil() {
	}

	/**
	 * With hasRoot false, inPath is appended to the external storage root; with true, it is used
	 * as the full path. Returns null when storage is not mounted, an empty string when the folder
	 * neither exists nor can be created, and the path otherwise.
	 */
	public static String getDirsRoot(String inPath, boolean hasRoot) {
		StringBuilder path = new StringBuilder();
		if (!hasRoot) {
			String sdPath = getSDPath();
			if (sdPath == null) {
				outLogCat(TAG_DEFAULT, "sdcard is not existed, return null dir!");
				return null;
			}
			path.append(sdPath);
		}
		File file = null;
		path.append(inPath);
		file = new File(path.toString());
		// exists() is checked first so mkdirs(), which returns false for a folder that is already
		// there, is only consulted when the folder is missing.
		if (!(file.exists() || file.mkdirs())) {
			return "";
		}
		return path.toString();
	}

	public static String getLogDir() {
		return getDirsRoot(LogUtil.APP_LOG_PATH, false);
	}

	/**
	 * Returns null unless the state equals MEDIA_MOUNTED, so read-only or absent storage counts as
	 * missing.
	 */
	public static String getSDPath() {
		File sdPath = null;
		boolean hasSDCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (hasSDCard) {
			sdPath = Environment.getExternalStorageDirectory();
		} else {
			sdPath = null;
		}
		if (sdPath != null) {
			return sdPath.getAbsolutePath();
		}

		return null;
	}

	public static boolean isLogOn() {
		return true;
	}

	public static boolean isPrintLog() {
		return false;
	}

	public static boolean isSDCardExist() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	public static void out(String logMsg) {
		out(TAG_DEFAULT, logMsg);
	}

	/**
	 * Unlike outLogCat, only a null tag is replaced here; outLogCat itself also swaps an empty tag
	 * for the default.
	 */
	public static void out(String tag, int logLevel, String logMsg) {
		if (logMsg == null) {
			return;
		}

		if (tag == null) {
			tag = TAG_DEFAULT;
		}
		outLogCat(tag, logLevel, logMsg);
	}

	/**
	 * The given tag is appended to the default prefix, so "Cam" logs under "EntGroup: Cam".
	 */
	public static void out(String tag, String logMsg) {
		out(TAG_DEFAULT + tag, DEBUG, logMsg);
	}

	public static void outD(String logMsg) {
		if (logMsg != null) {
			// Index 0 of a fresh Throwable's trace is this method, so index 1 is the caller; its
			// class name is cut to the part after the last dot.
			StackTraceElement[] ste = new Throwable().getStackTrace();
			if (ste.length > 1) {
				StringBuilder tag = new StringBuilder();
				tag.append(ste[1].getClassName().split("\\.")[ste[1].getClassName().split("\\.").length - 1]);
				tag.append("第" + ste[1].getLineNumber());
				tag.append("行:");
				tag.append("---------");
				tag.append(logMsg);
				Log.d(TAG_DEFAULT, tag.toString());
			} else {
				Log.d(TAG_DEFAULT, logMsg);
			}
		}
	}

	public static void outD(String tag, String logMsg) {
		if (logMsg != null) {
			if (!TextUtils.isEmpty(tag)) {
				tag = TAG_DEFAULT + tag;
			} else {
				tag = TAG_DEFAULT;
			}
			StackTraceElement[] ste = new Throwable().getStackTrace();
			if (ste.length > 1) {
				StringBuilder msg = new StringBuilder();
				msg.append(ste[1].getClassName().split("\\.")[ste[1].getClassName().split("\\.").length - 1]);
				msg.append("第" + ste[1].getLineNumber());
				msg.append("行-->");
				msg.append(logMsg);
				Log.d(tag, msg.toString());
			} else {
				Log.d(tag, logMsg);
			}
		}
	}
	// Logs the message followed by the three nearest callers
	public static void outDetail(String tag, String logMsg) {
		// Needs more than three frames because it reads indexes 1 to 3; a shallower stack logs the
		// bare message.
		if (logMsg != null) {
			if (!TextUtils.isEmpty(tag)) {
				tag = TAG_DEFAULT + tag;
			} else {
				tag = TAG_DEFAULT;
			}
			StackTraceElement[] ste = new Throwable().getStackTrace();
			if (ste.length > 3) {
				StringBuffer msg = new StringBuffer();
				msg.append(logMsg).append("<--").
						append(ste[1].getClassName().split("\\.")[ste[1].getClassName().split("\\.").length - 1])
								.append("第" + ste[1].getLineNumber()).append("行<--").
						append(ste[2].getClassName().split("\\.")[ste[2].getClassName().split("\\.").length - 1])
								.append("第" + ste[2].getLineNumber()).append("行<--").
						append(ste[3].getClassName().split("\\.")[ste[3].getClassName().split("\\.").length - 1])
								.append("第" + ste[3].getLineNumber()).append("行");
				Log.d(tag, msg.toString());
			} else {
				Log.d(tag, logMsg);
			}
		}
	}

	public static void outE(String logMsg) {
		if (logMsg != null) {
			StackTraceElement[] ste = new Throwable().getStackTrace();
			if (ste.length > 1) {
				StringBuilder tag = new StringBuilder();
				tag.append(ste[1].getClassName().split("\\.")[ste[1].getClassName().split("\\.").length - 1]);
				tag.append("第" + ste[1].getLineNumber());
				tag.append("行:");
				tag.append("---------");
				tag.append(logMsg);
				Log.e(TAG_DEFAULT, tag.toString());
			} else {
				Log.e(TAG_DEFAULT, logMsg);
			}
		}
	}

	public static void outE(String tag, String logMsg) {
		if (logMsg != null) {
			if (!TextUtils.isEmpty(tag)) {
				tag = TAG_DEFAULT + tag;
			} else {
				tag = TAG_DEFAULT;
			}
			StackTraceElement[] ste = new Throwable().getStackTrace();
			if (ste.length > 1) {
				StringBuilder msg = new StringBuilder();
				msg.append(ste[1].getClassName().split("\\.")[ste[1].getClassName().split("\\.").length - 1]);
				msg.append("第" + ste[1].getLineNumber());
				msg.append("行-->");
				msg.append(logMsg);
				Log.e(tag, msg.toString());
			} else {
				Log.e(tag, logMsg);
			}
		}
	}

	public static void outLogCat(int logLevel, String logMsg) {
		outLogCat(TAG_DEFAULT, logLevel, logMsg);
	}

	public static void outLogCat(String logMsg) {
		outLogCat(TAG_DEFAULT, DEBUG, logMsg);
	}

	/**
	 * The "===> " prefix is added before measuring length, so it counts toward the first piece.
	 */
	public static void outLogCat(String tag, int logLevel, String logMsg) {
		if (logMsg == null) {
			return;
		}
		if (TextUtils.isEmpty(tag)) {
			tag = TAG_DEFAULT;
		}

		logMsg = "===> " + logMsg;
		if (logMsg.length() > MAX_SIZE_EACH_LINE) {
			int x = 0;
			// Runs length/4000 + 1 times; for a 9000-character message x goes 0, 1, 2, giving
			// pieces [0,4000), [4000,8000) and [8000,9000), with the last end clamped to the
			// length.
			while (x <= logMsg.length() / MAX_SIZE_EACH_LINE) {
				int start = x * MAX_SIZE_EACH_LINE;
				int end = (x + 1) * MAX_SIZE_EACH_LINE;
				if (end > logMsg.length()) {
					end = logMsg.length();
				}
				// Levels without a case here, such as ASSERT, print nothing.
				switch (logLevel) {
					case VERBOSE:
						Log.v(tag, logMsg.substring(start, end));
						break;
					case DEBUG:
						Log.d(tag, logMsg.substring(start, end));
						break;
					case INFO:
						Log.i(tag, logMsg.substring(start, end));
						break;
					case WARN:
						Log.w(tag, logMsg.substring(start, end));
						break;
					case ERROR:
						Log.e(tag, logMsg.substring(start, end));
						break;
					case DETAILE_ERROR:
						outE(tag, logMsg.substring(start, end));
						break;
					case DETAILE_DEBUG:
						outD(tag, logMsg.substring(start, end));
						break;
				}
				x++;
			}
		} else {
			switch (logLevel) {
				case VERBOSE:
					Log.v(tag, logMsg);
					break;
				case DEBUG:
					Log.d(tag, logMsg);
					break;
				case INFO:
					Log.i(tag, logMsg);
					break;
				case WARN:
					Log.w(tag, logMsg);
					break;
				case ERROR:
					Log.e(tag, logMsg);
					break;
				case DETAILE_ERROR:
					outE(tag, logMsg);
					break;
				case DETAILE_DEBUG:
					outD(tag, logMsg);
					break;
			}
		}
	}

	public static void outLogCat(String tag, String logMsg) {
		outLogCat(TAG_DEFAULT + tag, DEBUG, logMsg);
	}

	/**
	 * Returns two strings: index 0 is the full line and index 1 is the month-day file stem. For
	 * March 5 at 9:07:03 that is "03-05 09:07:03 [Pid:p] [Tid:t] [tag]===>msg" with a newline, and
	 * "03-05".
	 */
	private static String[] makeLog(String tag, String logMsg) {

		StringBuilder logBuffer = new StringBuilder();

		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		int second = cal.get(Calendar.SECOND);
		if (month < 10) {
			logBuffer.append("0");
		}
		logBuffer.append(month).append("-");
		if (day < 10) {
			logBuffer.append("0");
		}
		logBuffer.append(day);
		// Taken before the time is appended, so the name holds only month and day and all entries
		// from one day share a file.
		String logName = logBuffer.toString();

		if (hour < 10) {
			logBuffer.append(" 0");
		}else{
			logBuffer.append(" ");
		}
		logBuffer.append(hour).append(":");
		if (minute < 10) {
			logBuffer.append("0");
		}
		logBuffer.append(minute).append(":");
		if (second < 10) {
			logBuffer.append("0");
		}
		logBuffer.append(second);
		logBuffer.append(" [Pid:").append(Process.myPid());// 所属进程号
		logBuffer.append("] [Tid:").append(Process.myTid());// 所属线程号
		logBuffer.append("] [").append(tag);
		logBuffer.append("]===>").append(logMsg).append("\n");
		String log = logBuffer.toString();
		String[] logResult = new String[] { log, logName };
		logBuffer.delete(0, logBuffer.length());
		return logResult;
	}

	public static String makeLogTag(Class<?> cls) {
		return cls.getSimpleName();
	}

	public static void outToFile(String tag, String logMsg) {
		if (logMsg == null) {
			return;
		}
		if (tag == null) {
			tag = TAG_DEFAULT;
		}
		BufferedWriter writer = null;
		String[] logData = makeLog(tag, logMsg);
		try {
			// A null path means no mounted storage; the line then goes to logcat at error level
			// rather than being lost silently.
			String path = getLogDir();
			if (path == null) {
				outE("getAppPath-->Null", "SDCard is Removed!log==>" + logData[0]);
				return;
			}

			File file = new File(path);
			if (!(file.exists() || file.mkdirs())) {
				return;
			}

			// Gives one file per day, e.g. "03-05_status.log", opened in append mode below so
			// earlier lines stay.
			path += ("/" + logData[1] + "_status.log");
			file = new File(path);
			if (!file.exists()) {
				file.createNewFile();
			}

			writer = new BufferedWriter(new FileWriter(file, true));
			writer.write(logData[0]);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A new Throwable is created here only to record where trace was called from.
	 */
	public static void trace(String logMsg) {
		if (logMsg != null) {
			trace(logMsg, new Throwable());
		}
	}

	public static void trace(String logMsg, Throwable e) {
		// UnknownHostException is skipped without output.
		if (e == null || (e instanceof UnknownHostException)) {
			return;
		}
		if (logMsg != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String errors = sw.toString();

			Log.e(TAG_DEFAULT, logMsg);
			Log.e(TAG_DEFAULT, errors);
		}
	}

	/**
	 * Passes an empty message, which is not null, so trace still logs the empty line and then the
	 * stack trace.
	 */
	public static void trace(Throwable e) {
		if (e != null) {
			trace("", e);
		}
	}
}
