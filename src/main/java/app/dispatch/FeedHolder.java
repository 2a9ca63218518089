/*
 * Combines several roles in one class: the kind code given at construction picks the role, and the
 * single target field holds the object that role works on, with each method casting target to the
 * type it needs. A non-null target of another type fails at that cast. The QR path runs
 * decodeWithCorrection, which calls decodeBitstream, which calls correctErrors on the nested
 * holder built for kind 15, so that holder's target must be the Reed-Solomon field. The cw and j
 * callbacks react to download notifications by opening app links or by deciding about a delete
 * dialog. The static helpers start a delegate activity or resume a download by id.
 */
package app.dispatch;

import a5.DownloadHandler;
import a5.EventLogger;
import a5.AppContext;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import b5.CancelListener;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.load.data.g_2;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.qrcode.decoder.BitMatrixParser;
import com.google.zxing.qrcode.decoder.DecodedBitStreamParser;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.decoder.Version;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.downloader.ae.cw;
import com.ss.android.socialbase.downloader.downloader.ae;
import com.ss.android.socialbase.downloader.jy.j_2;
import com.ss.android.socialbase.downloader.notification.xt;
import com.ss.android.socialbase.downloader.r.wq;

import d1.EcBlocks;

import e1.FragmentHolder;
import e1.TaskCallback;

import f5.AdEventManager;
import f5.ResultCallback;

import i5.DelegateState;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;

import l5.AlertDialogFrame;

import org.json.JSONObject;

import q0.DataFetcher;

import s3.EcBlockGroup;

import u5.ProviderConfig;

import v5.AlertBuilder;
import v5.DialogFrame;

import w0.DigestWrapper;
import w0.HolderCallback;

import x3.GenericGF;

import b2.GfPoly;

import v3.BitMatrix;
import v3.DecoderResult;

import y0.ConfigHolder;
import y0.LoaderFactory;
import y0.Loader;
import y0.LoadListener;
import y0.LoaderDelegate;
import y0.ModelFetcher;
import y0.ResourceLoader;
import y0.StreamLoader;

import app.download.DownloadManager;

import b6.AdLinkModel;
import c6.AdEvent;
import f5.AppLinkResult;
import app.market.IntentHelper;
import app.deeplink.ActivityStarter;
import app.deeplink.ClickJsonFiller;
import app.deeplink.RecordPrefs;

/**
 * Which constructor was used decides which methods can be called. The dialog setters tolerate a
 * null target, but every other cast needs target to hold the matching type.
 */
public final class FeedHolder implements DataFetcher, g_2, l1.DataRewinder, LoaderDelegate, LoadListener, ModelFetcher, TaskCallback, wq, AlertBuilder {
    public static volatile FeedHolder instance;
    public Object target;
    public int kind;

    /**
     * Kind 5 wraps itself in a HolderCallback, so the callback keeps a reference back to this
     * instance.
     */
    public FeedHolder() {
        kind = 5;
        target = new HolderCallback(this);
    }

    /**
     * A null second argument resolves to the (int, a_2) constructor as the most specific match, so
     * this sets kind 17, leaves target null and ignores the argument.
     */
    public FeedHolder(Object unused) {
        this(17, null);
    }

    /**
     * Opens TTDelegateActivity with type 10 and the given app info id. FLAG_ACTIVITY_NEW_TASK is
     * needed because the start comes from a Context that may not be an Activity.
     */
    public static void startDelegateActivity(long appInfoId) {
        DelegateState delegate = TTDelegateActivity.d;
        Intent intent = new Intent(AppContext.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 10);
        intent.putExtra("app_info_id", appInfoId);
        // Nothing is started when no context is available.
        if (AppContext.getContext() != null) {
            AppContext.getContext().startActivity(intent);
        }
    }

    /**
     * Maps an ad id to its registered ResultCallback, takes the download id from its AdLinkModel
     * and starts that download's handler with both flags set. handlerHolder is dereferenced
     * without a check, so the id must already be registered.
     */
    public static void startDownload(long id) {
        ResultCallback handlerHolder = AdEventManager.instance.findHandler(id);
        DownloadHandler handler = DownloadManager.getInstance().getHandler(((AdLinkModel) handlerHolder.model).downloadId);
        if (handler != null) {
            handler.start(true, true);
            return;
        }
        // When no handler exists, the id is passed to d_2.v with code 11 and the miss is logged.
        com.bumptech.glide.d_2.v(11, id);
        EventLogger.logError("startDownload handler null");
    }

    @Override
    public final void release() {
        // Valid only when target is an AuthTask, which is handed to AuthTask.a.
        AuthTask.a((AuthTask) target);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final Class getDataClass() {
        // Data for this role is read as an InputStream.
        return InputStream.class;
    }

    /**
     * A null cw1 is reported as unhandled. With a matching ad event, it logs an applink_click with
     * source notify_click_by_sdk and tries the event's URL before its package. Without an event,
     * it records cw1.la() in RecordPrefs. Every non-null cw1 then reaches xt.j().m(cw1.ae()) and
     * is reported as handled.
     */
    @Override
    public final boolean cw(cw cw1) {
        if (cw1 == null) {
            return false;
        }
        AdEvent adEvent = AdEventManager.instance.findEvent(cw1);
        if (adEvent != null) {
            String url = adEvent.url;
            JSONObject object = new JSONObject();
            ClickJsonFiller.fill(object, adEvent);
            IntentHelper.put(object, "applink_source", "notify_click_by_sdk");
            EventLogger.logEvent(null, "applink_click", object, adEvent);
            AppLinkResult result = IntentHelper.resolveAppLink(adEvent, url);
            // Type 2 is treated as a URL failure. The failure is reported only when a URL was
            // actually present, and resolution is then retried through the package name, whose
            // type drives the branches below.
            if (result.getType() == 2) {
                if (!TextUtils.isEmpty(url)) {
                    ActivityStarter.reportDeeplinkUrlOpenFail("notify_by_url", result, object, adEvent);
                }
                result = IntentHelper.resolveFallback(AppContext.getContext(), adEvent.packageName, adEvent);
            }
            // Type 1 reports a URL open, type 3 an app open by package and type 4 a failed package
            // open. Any other value is only logged.
            int type = result.getType();
            if (type != 1) {
                if (type != 3) {
                    if (type != 4) {
                        EventLogger.logError("AppLinkClickNotification default");
                    } else {
                        ActivityStarter.reportDeeplinkAppOpenFail("notify_by_package", result, object, adEvent);
                    }
                } else {
                    ActivityStarter.handleDeeplinkAppOpen("notify_by_package", object, adEvent);
                }
            } else {
                ActivityStarter.handleDeeplinkUrlOpen("notify_by_url", object, adEvent);
            }
        } else {
            RecordPrefs.record(AppContext.getContext(), cw1.la());
        }
        xt.j().m(cw1.ae());
        return true;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final Object createDigest() {
        try {
            // SHA-256 is a standard algorithm that Java platforms must provide, so the unchecked
            // rethrow is not expected to run.
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object getBuffer() {
        // Kind 2 returns target unchanged. Every other kind expects a ByteBuffer and rewinds it to
        // position 0 on each call, so a caller reads from the start even after an earlier read
        // moved the position.
        switch (kind) {
            case 2:
                return target;
            default:
                ((Buffer) ((ByteBuffer) target)).position(0);
                return (ByteBuffer) target;
        }
    }

    @Override
    public final Loader createLoader(LoaderFactory factory) {
        // Kind 6 builds a ResourceLoader over the Resources target, delegating to a
        // Uri-to-InputStream loader taken from the factory. Other kinds return a StreamLoader
        // backed by this instance.
        switch (kind) {
            case 6:
                return new ResourceLoader((Resources) target, factory.build(Uri.class, InputStream.class));
            default:
                return new StreamLoader(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 h(Uri uri) {
        // Requires target to be a ContentResolver, which is passed together with the uri and the
        // value 1 to a_2.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public final AlertBuilder setNegativeButton(int id, DialogInterface.OnClickListener listener) {
        // The dialog setters are no-ops when target is null and return this so calls can be
        // chained.
        AlertDialog.Builder builder = (AlertDialog.Builder) target;
        if (builder != null) {
            builder.setNegativeButton(id, listener);
        }
        return this;
    }

    @Override
    public final Object wrapBytes(byte[] bs) {
        // ByteArrayInputStream reads the given array in place, so later writes to bs are visible
        // through the stream.
        return new ByteArrayInputStream(bs);
    }

    // Splits the interleaved codewords into blocks, error-corrects each block and parses the segments.
    public final DecoderResult decodeBitstream(BitMatrixParser parser, Map map) {
        try {
            // The version fixes the total codeword count and, together with the error-correction
            // level, the block layout. A codeword count different from version.totalCodewords is
            // rejected before any block is built.
            Version version = parser.readVersion();
            ErrorCorrectionLevel ecLevel = parser.readFormatInformation().errorCorrectionLevel;
            byte[] codewords = parser.readCodewords();
            if (codewords.length != version.totalCodewords) {
                throw new IllegalArgumentException();
            }
            // The level's ordinal indexes version.ecBlocks, so the enum order must match the order
            // of that table.
            int ordinal = ecLevel.ordinal();
            EcBlocks ecBlocks = version.ecBlocks[ordinal];
            EcBlockGroup[] groups = (EcBlockGroup[]) ecBlocks.groups;
            // Sums blockCount over all groups to size the block array.
            int totalBlocks = 0;
            for (EcBlockGroup group : groups) {
                int count = group.count;
                totalBlocks += group.blockCount;
            }
            com.google.zxing.datamatrix.decoder.a_2[] blocks = new com.google.zxing.datamatrix.decoder.a_2[totalBlocks];
            int blockIdx = 0;
            // Each block gets room for ecCodewordsPerBlock plus its group's dataCodewords bytes,
            // and that group value is the block's first constructor argument. The code below
            // relies on blocks of block 0's length coming first.
            for (EcBlockGroup group : groups) {
                int j = 0;
                while (true) {
                    int count = group.count;
                    if (j >= group.blockCount) {
                        break;
                    }
                    int dataCount = ecBlocks.ecCodewordsPerBlock;
                    int ecCount = group.dataCodewords;
                    byte[] blockBytes = new byte[dataCount + ecCount];
                    blocks[blockIdx] = new com.google.zxing.datamatrix.decoder.a_2(ecCount, 1, blockBytes);
                    j++;
                    blockIdx++;
                }
            }
            // shortCount counts the blocks that share block 0's length, found by scanning back
            // from the end past longer blocks. dataLength is the data size of those short blocks.
            // Example: ecCodewordsPerBlock 3, with one 2-data block and one 3-data block, gives
            // lengths 5 and 6, so shortCount is 1 and dataLength is 2.
            int length = blocks[0].a.length;
            int k;
            for (k = totalBlocks - 1; k >= 0 && blocks[k].a.length != length; k--) {
            }
            int shortCount = k + 1;
            int dataLength = length - ecBlocks.ecCodewordsPerBlock;
            int cwIdx = 0;
            // Codewords are interleaved column by column, taking byte i of every block in turn. In
            // the example, codewords 0 to 3 fill block0[0], block1[0], block0[1] and block1[1].
            for (int i = 0; i < dataLength; i++) {
                int b = 0;
                while (b < blockIdx) {
                    blocks[b].a[i] = codewords[cwIdx];
                    b++;
                    cwIdx++;
                }
            }
            // Only the longer blocks take one more data byte, so in the example codeword 4 goes to
            // block1[2].
            int m = shortCount;
            while (m < blockIdx) {
                blocks[m].a[dataLength] = codewords[cwIdx];
                m++;
                cwIdx++;
            }
            // The remaining columns hold error-correction bytes, which longer blocks store one
            // slot later. In the example, codewords 5 to 10 go to block0[2], block1[3], block0[3],
            // block1[4], block0[4] and block1[5], which uses all 11 codewords.
            int length1 = blocks[0].a.length;
            for (; dataLength < length1; dataLength++) {
                int b = 0;
                while (b < blockIdx) {
                    int pos = b < shortCount ? dataLength : dataLength + 1;
                    blocks[b].a[pos] = codewords[cwIdx];
                    b++;
                    cwIdx++;
                }
            }
            // resultBytes is sized by summing each block's c value, and exactly that many bytes
            // per block are copied below, so both loops must read the same field.
            int total = 0;
            for (int i = 0; i < totalBlocks; i++) {
                com.google.zxing.datamatrix.decoder.a_2 block = blocks[i];
                int dataCount = block.b;
                total += block.c;
            }
            byte[] resultBytes = new byte[total];
            int resultIdx = 0;
            for (int i = 0; i < totalBlocks; i++) {
                com.google.zxing.datamatrix.decoder.a_2 block = blocks[i];
                int dataCount = block.b;
                int ecCount = block.c;
                byte[] blockData = block.a;
                int blockLength = blockData.length;
                // Bytes are widened to unsigned values 0 to 255 for the field arithmetic.
                int[] received = new int[blockLength];
                for (int x = 0; x < blockLength; x++) {
                    received[x] = blockData[x] & 0xff;
                }
                int x;
                // correctErrors runs on the nested kind-15 holder, whose target is the GenericGF
                // field, and fixes received in place. The error-correction count passed is the
                // block length minus c. A ReedSolomonException is turned into a ChecksumException.
                try {
                    ((FeedHolder) target).correctErrors(received, blockData.length - ecCount);
                    x = 0;
                } catch (ReedSolomonException e) {
                    throw ChecksumException.getChecksumInstance();
                }
                // Only the first c corrected values are written back, and those same bytes are
                // appended to resultBytes block after block.
                for (; x < ecCount; x++) {
                    blockData[x] = (byte) received[x];
                }
                int r = 0;
                while (r < ecCount) {
                    resultBytes[resultIdx] = blockData[r];
                    r++;
                    resultIdx++;
                }
            }
            char[] alphanumericChars = DecodedBitStreamParser.ALPHANUMERIC_CHARS;
            // fnc1, the structured-append pair and the current ECI persist across segments, so a
            // later segment sees what earlier segments set.
            com.google.zxing.datamatrix.decoder.a_2 bits = new com.google.zxing.datamatrix.decoder.a_2(resultBytes);
            StringBuilder builder = new StringBuilder(50);
            ArrayList list = new ArrayList(1);
            boolean fnc1 = false;
            int symbolSequence = -1;
            int parityData = -1;
            CharacterSetECI eci = null;
            try {
                Mode mode;
                do {
                    // Each segment starts with a 4-bit mode indicator. When bits.a() is below 4,
                    // parsing ends as if a terminator were read.
                    mode = bits.a() < 4 ? Mode.TERMINATOR : Mode.forBits(bits.b(4));
                    switch (mode) {
                        case TERMINATOR:
                            break;
                        case FNC1_FIRST_POSITION:
                        case FNC1_SECOND_POSITION:
                            fnc1 = true;
                            break;
                        case STRUCTURED_APPEND:
                            // Structured append needs 16 more bits, an 8-bit sequence value and an
                            // 8-bit parity value. Both stay -1 in the result when this segment is
                            // absent.
                            if (bits.a() < 16) {
                                throw FormatException.getFormatInstance();
                            }
                            symbolSequence = bits.b(8);
                            parityData = bits.b(8);
                            break;
                        case ECI:
                            // The designator's leading bits give its length: 0xxxxxxx keeps 7
                            // bits, 10xxxxxx adds one byte for 14 bits, and 110xxxxx adds two
                            // bytes for 21 bits. For example, 0x81 followed by 0x23 gives (0x01 <<
                            // 8) | 0x23 = 291. Any other prefix, or a value with no character set,
                            // is a format error.
                            int first = bits.b(8);
                            int value;
                            if ((first & 0x80) == 0) {
                                value = first & 0x7f;
                            } else if ((first & 0xc0) == 128) {
                                value = (first & 0x3f) << 8 | bits.b(8);
                            } else {
                                if ((first & 0xe0) != 192) {
                                    throw FormatException.getFormatInstance();
                                }
                                value = (first & 0x1f) << 16 | bits.b(16);
                            }
                            eci = CharacterSetECI.getCharacterSetECIByValue(value);
                            if (eci == null) {
                                throw FormatException.getFormatInstance();
                            }
                            break;
                        case HANZI:
                            // Hanzi segments read a 4-bit subset and a count. Only subset 1
                            // produces text, while other subsets consume just those header bits.
                            int subset = bits.b(4);
                            int countBits = bits.b(mode.getCharacterCountBits(version));
                            if (subset == 1) {
                                DecodedBitStreamParser.decodeHanziSegment(bits, builder, countBits);
                            }
                            break;
                        default:
                            // The remaining modes read a character count whose width depends on
                            // the version. Byte segments also collect their raw bytes into list
                            // and use the current ECI and the map passed in.
                            int count = bits.b(mode.getCharacterCountBits(version));
                            switch (mode) {
                                case NUMERIC:
                                    DecodedBitStreamParser.decodeNumericSegment(bits, builder, count);
                                    break;
                                case ALPHANUMERIC:
                                    DecodedBitStreamParser.decodeAlphanumericSegment(bits, builder, count, fnc1);
                                    break;
                                case BYTE:
                                    DecodedBitStreamParser.decodeByteSegment(bits, builder, count, eci, list, map);
                                    break;
                                case KANJI:
                                    DecodedBitStreamParser.decodeKanjiSegment(bits, builder, count);
                                    break;
                                default:
                                    throw FormatException.getFormatInstance();
                            }
                            break;
                    }
                } while (mode != Mode.TERMINATOR);
            } catch (IllegalArgumentException e) {
                throw FormatException.getFormatInstance();
            }
            String text = builder.toString();
            // An empty list of byte segments is returned as null.
            ArrayList list1 = list.isEmpty() ? null : list;
            String ecName = ecLevel.toString();
            return new DecoderResult(resultBytes, text, list1, ecName, symbolSequence, parityData);
        } catch (Throwable t) {
            // rethrow lets checked FormatException and ChecksumException pass through unchanged,
            // although the method declares none.
            throw rethrow(t);
        }
    }

    // Decodes the matrix; on failure retries once with the matrix mirrored.
    public final DecoderResult decodeWithCorrection(BitMatrix bitMatrix, Map map) {
        try {
            // Only FormatException and ChecksumException from the first attempt lead to the retry.
            // Any other failure leaves through the outer rethrow.
            BitMatrixParser parser = new BitMatrixParser(bitMatrix);
            FormatException formatError = null;
            ChecksumException checksumError = null;
            try {
                // lets the compiler accept the checked catches below
                if (false) {
                    throw (FormatException) null;
                }
                if (false) {
                    throw (ChecksumException) null;
                }
                return decodeBitstream(parser, map);
            } catch (FormatException e) {
                formatError = e;
            } catch (ChecksumException e) {
                checksumError = e;
            }
            try {
                if (false) {
                    throw (FormatException) null;
                }
                if (false) {
                    throw (ChecksumException) null;
                }
                // remask is called while the first pass's cached format information is still set.
                // Clearing the cached version and format and setting mirror then makes the two
                // reads below parse them again.
                parser.remask();
                parser.parsedVersion = null;
                parser.parsedFormatInfo = null;
                parser.mirror = true;
                parser.readVersion();
                parser.readFormatInformation();
                // transpose the matrix
                int i = 0;
                // j starts at i + 1, so only cells above the diagonal are visited and each pair is
                // exchanged once; flipping both cells of a differing pair swaps them. i is bounded
                // by width and j by height, so the matrix is expected to be square.
                while (true) {
                    BitMatrix matrix = parser.bitMatrix;
                    if (i >= matrix.width) {
                        break;
                    }
                    int j;
                    int next = j = i + 1;
                    for (; j < matrix.height; j++) {
                        if (matrix.get(i, j) != matrix.get(j, i)) {
                            matrix.flip(j, i);
                            matrix.flip(i, j);
                        }
                    }
                    i = next;
                }
                // A successful mirrored decode carries a QRCodeDecoderMetaData in extra.
                DecoderResult result = decodeBitstream(parser, map);
                result.extra = new QRCodeDecoderMetaData();
                return result;
            } catch (FormatException | ChecksumException e) {
                // If the retry also fails, the first attempt's error is thrown rather than the
                // retry's, with a format error preferred.
                if (formatError != null) {
                    throw formatError;
                }
                throw checksumError;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Reed-Solomon error correction in place, using the Euclidean algorithm.
    public final void correctErrors(int[] received, int numECCodewords) throws ReedSolomonException {
        // Syndrome i is received evaluated at expTable[generatorBase + i], stored in reverse order
        // so that syndrome 0 becomes the last coefficient. If every syndrome is zero, received is
        // left untouched.
        GfPoly syndrome = new GfPoly((GenericGF) target, received);
        int[] syndromeCoefficients = new int[numECCodewords];
        int noError = 1;
        for (int i = 0; i < numECCodewords; i++) {
            GenericGF field = (GenericGF) target;
            int idx = field.generatorBase + i;
            int s = syndrome.evaluate(field.expTable[idx]);
            syndromeCoefficients[numECCodewords - 1 - i] = s;
            if (s != 0) {
                noError = 0;
            }
        }
        if (noError != 0) {
            return;
        }
        // Builds a monomial of degree numECCodewords, a one followed by zeros, and keeps the
        // lower-degree of it and the syndrome polynomial in sigma, so the division below always
        // divides by the smaller one.
        GfPoly syndromePoly = new GfPoly((GenericGF) target, syndromeCoefficients);
        GenericGF field = (GenericGF) target;
        field.getClass();
        if (numECCodewords < 0) {
            throw new IllegalArgumentException();
        }
        int[] oneCoefficients = new int[numECCodewords + 1];
        oneCoefficients[0] = 1;
        GfPoly sigma = new GfPoly(field, oneCoefficients);
        if (sigma.degree() >= syndromePoly.degree()) {
            GfPoly swap = sigma;
            sigma = syndromePoly;
            syndromePoly = swap;
        }
        // In the Euclidean loop syndromePoly holds the older remainder and sigma the newer one.
        // prevSigma and prevRemainder hold the newest and the previous locator, starting from one
        // and zero. The loop stops once sigma's degree drops below numECCodewords / 2; with 10
        // error-correction codewords that means degree 4 or less.
        GenericGF euclidField = (GenericGF) target;
        GfPoly prevRemainder = euclidField.zero;
        GfPoly prevSigma = euclidField.one;
        GfPoly nextSigma;
        for (; sigma.degree() >= numECCodewords / 2; sigma = nextSigma) {
            if (sigma.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            GfPoly quotient = ((GenericGF) target).zero;
            int leading = sigma.coefficient(sigma.degree());
            int inverse = ((GenericGF) target).inverse(leading);
            GfPoly term;
            // Long division: each step cancels the leading term of syndromePoly with scale times
            // sigma shifted by degreeDiff, and adds the same monomial to quotient. In this field
            // adding and subtracting are the same operation.
            for (; syndromePoly.degree() >= sigma.degree() && !syndromePoly.isZero(); syndromePoly = syndromePoly.addOrSubtract(term)) {
                int degreeDiff = syndromePoly.degree() - sigma.degree();
                int scale = ((GenericGF) target).multiply(syndromePoly.coefficient(syndromePoly.degree()), inverse);
                GenericGF monomialField = (GenericGF) target;
                monomialField.getClass();
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GfPoly addend;
                if (scale == 0) {
                    addend = monomialField.zero;
                } else {
                    int[] addCoefficients = new int[degreeDiff + 1];
                    addCoefficients[0] = scale;
                    addend = new GfPoly(monomialField, addCoefficients);
                }
                quotient = quotient.addOrSubtract(addend);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                if (scale == 0) {
                    term = ((GenericGF) sigma.field).zero;
                } else {
                    int length = ((int[]) sigma.coefficients).length;
                    int[] termCoefficients = new int[degreeDiff + length];
                    for (int i = 0; i < length; i++) {
                        termCoefficients[i] = ((GenericGF) sigma.field).multiply(((int[]) sigma.coefficients)[i], scale);
                    }
                    term = new GfPoly((GenericGF) sigma.field, termCoefficients);
                }
            }
            if (!((GenericGF) quotient.field).equals((GenericGF) prevSigma.field)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            GfPoly productPoly;
            // Multiplies quotient by prevSigma, accumulating with XOR because addition in this
            // field is XOR. A zero factor gives the zero polynomial.
            if (!quotient.isZero() && !prevSigma.isZero()) {
                int[] qCoefficients = (int[]) quotient.coefficients;
                int qLength = qCoefficients.length;
                int[] pCoefficients = (int[]) prevSigma.coefficients;
                int pLength = pCoefficients.length;
                int[] productCoefficients = new int[qLength + pLength - 1];
                for (int i = 0; i < qLength; i++) {
                    int qc = qCoefficients[i];
                    for (int j = 0; j < pLength; j++) {
                        productCoefficients[i + j] ^= ((GenericGF) quotient.field).multiply(qc, pCoefficients[j]);
                    }
                }
                productPoly = new GfPoly((GenericGF) quotient.field, productCoefficients);
            } else {
                productPoly = ((GenericGF) quotient.field).zero;
            }
            // The new locator is quotient * prevSigma + prevRemainder. The four polynomials then
            // shift one place before the loop tests sigma's degree again.
            GfPoly nextPrevSigma = productPoly.addOrSubtract(prevRemainder);
            // The division must leave a remainder of lower degree than sigma; any other result
            // means the arithmetic is inconsistent.
            if (syndromePoly.degree() >= sigma.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            prevRemainder = prevSigma;
            prevSigma = nextPrevSigma;
            nextSigma = syndromePoly;
            syndromePoly = sigma;
        }
        int zeroIdx = 0;
        // Dividing the locator and the final remainder by the locator's constant term normalises
        // that term to 1. A zero constant cannot be normalised, so it fails.
        int sigmaTildeAtZero = prevSigma.coefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inv = ((GenericGF) target).inverse(sigmaTildeAtZero);
        GfPoly sigmaTildeScaled = prevSigma.multiplyScalar(inv);
        GfPoly omegaScaled = sigma.multiplyScalar(inv);
        int numErrors = sigmaTildeScaled.degree();
        int[] errorLocations;
        // With one error the locator is 1 + a x and its location is a itself, so no search is
        // needed. Otherwise every nonzero field element is tried as a root, and the inverse of
        // each root is a location. The search stops after numErrors roots, and finding fewer
        // fails.
        if (numErrors == 1) {
            errorLocations = new int[]{sigmaTildeScaled.coefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            for (int i = 1; i < ((GenericGF) target).size && found < numErrors; i++) {
                if (sigmaTildeScaled.evaluate(i) == 0) {
                    errorLocations[found] = ((GenericGF) target).inverse(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int length = errorLocations.length;
        int[] errorMagnitudes = new int[length];
        for (int i = 0; i < length; i++) {
            // Forney's formula: the magnitude is omega(xi) divided by the product, over the other
            // locations, of (1 + location * xi), where xi is the inverse of this location.
            int xi = ((GenericGF) target).inverse(errorLocations[i]);
            int denom = 1;
            for (int j = 0; j < length; j++) {
                if (i != j) {
                    int term = ((GenericGF) target).multiply(errorLocations[j], xi);
                    // Adds 1 in the field by toggling the low bit, so 6 becomes 7 and 7 becomes 6.
                    int termPlusOne = (term & 1) == 0 ? term | 1 : term & ~1;
                    denom = ((GenericGF) target).multiply(denom, termPlusOne);
                }
            }
            int j = errorMagnitudes[i] = ((GenericGF) target).multiply(omegaScaled.evaluate(xi), ((GenericGF) target).inverse(denom));
            GenericGF magnitudeField = (GenericGF) target;
            // Fields with a nonzero generatorBase need one more factor of xi.
            if (magnitudeField.generatorBase != 0) {
                errorMagnitudes[i] = magnitudeField.multiply(j, xi);
            }
        }
        // Each location becomes an array index counting back from the end by its logarithm. With
        // 26 codewords and a location whose log is 3, index 22 is XORed with its magnitude. A zero
        // location has no logarithm and an index below 0 falls outside the block, so both fail.
        while (zeroIdx < errorLocations.length) {
            int pos = received.length - 1;
            GenericGF logField = (GenericGF) target;
            int loc = errorLocations[zeroIdx];
            if (loc == 0) {
                logField.getClass();
                throw new IllegalArgumentException();
            }
            int p = pos - logField.logTable[loc];
            if (p < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            received[p] ^= errorMagnitudes[zeroIdx];
            zeroIdx++;
        }
    }

    /**
     * Requires target to be a PrintWriter.
     */
    public final void printLine(Object line) {
        ((PrintWriter) target).println(line);
    }

    @Override
    public final String toString() {
        // Kind 9 expects a FragmentHolder target and appends it to the default text.
        switch (kind) {
            case 9:
                return super.toString() + "{fragment=" + (FragmentHolder) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean xt(cw cw1) {
        // Reports every cw1 as unhandled.
        return false;
    }

    /**
     * The int is ignored. null resolves to the (int, a_2) constructor, which gives kind 12 with no
     * target.
     */
    public FeedHolder(int i) {
        this(12, null);
    }

    @Override
    public final AlertBuilder setPositiveButton(int id, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = (AlertDialog.Builder) target;
        if (builder != null) {
            builder.setPositiveButton(id, listener);
        }
        return this;
    }

    @Override
    public final AlertBuilder setOnCancelListener(CancelListener listener) {
        AlertDialog.Builder builder = (AlertDialog.Builder) target;
        if (builder != null) {
            builder.setOnCancelListener(listener);
        }
        return this;
    }

    @Override
    public final AlertBuilder getDialog() {
        return null;
    }

    /**
     * Kind 15 gets a nested holder of kind 14 whose target is the QR Reed-Solomon field, which
     * decodeBitstream needs in order to call correctErrors; the nested call resolves to the (int,
     * Object) constructor. Every other kind gets an empty ArrayList, and the second int is
     * ignored.
     */
    public FeedHolder(int kind, int unused) {
        this.kind = kind;
        if (kind != 15) {
            target = new ArrayList<>();
        } else {
            target = new FeedHolder(14, GenericGF.QR_CODE_FIELD_256);
        }
    }

    @Override
    public final AlertBuilder setTitle(int id) {
        // Like the other dialog setters, skips the call when no builder exists.
        Object builder = target;
        if ((AlertDialog.Builder) builder != null) {
            ((AlertDialog.Builder) builder).setTitle(id);
        }
        return this;
    }

    @Override
    public final AlertBuilder setMessage(String message) {
        Object builder = target;
        if ((AlertDialog.Builder) builder != null) {
            ((AlertDialog.Builder) builder).setMessage(message);
        }
        return this;
    }

    /**
     * Sets only kind, so target stays null.
     */
    public FeedHolder(int kind, com.bytedance.msdk.adapter.admob.a_2 unused) {
        this.kind = kind;
    }

    @Override
    public final DialogFrame createFrame() {
        // Needs the AlertDialog.Builder held for kind 20.
        return new AlertDialogFrame((AlertDialog.Builder) target);
    }

    /**
     * General form, where the caller supplies whatever target object the given kind expects.
     */
    public FeedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean j(cw cw1) {
        // Looks up settings for cw1.ae(). When notification_opt_2 is 1, the answer is true; if
        // cw1.i() is -2, it first passes the context, cw1, the provider's config holder and the
        // record found through ae.xt(...).g(...) to DownloadHandlerService.a. Otherwise the answer
        // is whether disable_delete_dialog equals 1, with a default of 0.
        j_2 settings = j_2.j(cw1.ae());
        if (settings.xt("notification_opt_2") == 1) {
            if (cw1.i() == -2) {
                ConfigHolder configHolder = ProviderConfig.getInstance().configHolder;
                com.ss.android.socialbase.downloader.r.h_2 downloadInfo = ae.xt(AppContext.getContext()).g(cw1.ae());
                DownloadHandlerService.a(AppContext.getContext(), cw1, configHolder, downloadInfo);
            }
            return true;
        }
        JSONObject config = AppContext.globalConfig;
        return settings.j("disable_delete_dialog", 0) == 1;
    }

    /**
     * Kind 20 holds an AlertDialog.Builder, which the dialog setters and createFrame need. Any
     * other kind wraps the context in a ContextHolder.
     */
    public FeedHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 20) {
            target = new ContextHolder(context);
        } else {
            target = new AlertDialog.Builder(context);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged, checked
     * or not, and callers need no throws clause. The RuntimeException return type lets callers
     * write throw rethrow(t) as a statement that ends the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
