/*
 * Bundles many small adapters into one class. kind picks a role, and target holds the object that
 * role works on; target is set by a constructor or, for permissions, by requestPermissions. Most
 * methods cast target to the type their role expects, so calling one on a wrapper of another kind
 * can fail with ClassCastException. The roles are dialog button and cancel forwarding, permission
 * checks and result dispatch, loader and fetcher creation, and big-endian byte reading from a
 * ByteBuffer. The rest are a marked stream, a holder release queue, payment loading dismissal, and
 * Data Matrix codeword placement, deinterleaving and error correction.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.load.data.o_2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.load.resource.bitmap.j_2;
import com.bumptech.glide.load.resource.bitmap.v_2;
import com.bumptech.glide.load.resource.bitmap.w_2;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import assets.AssetLoaderFactory;
import codewords.ECBlock;
import config.Options;
import dialog.DialogListeners;
import dialogcallback.DialogCallbacks;
import app.dispatch.FeedHolder;
import errorcorrection.ECBlocks;
import fields.Defaults;
import handler.HandlerHolder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Queue;

import loader.AssetLoader;
import loader.Cleanable;
import loader.Loader;
import loader.LoaderFactory;
import loader.ModelLoader;
import loader.ModelOptions;
import loader.ModelProcessor;
import loader.ResourceIds;
import loader.ResourceLoader;
import loading.Dismissible;
import matrix.BitMatrix;
import matrix.DecoderResult;
import permission.PermissionCallback;
import permission.PermissionHandler;
import tables.CharTable;

public final class TypedWrapper implements Dismissible, com.bumptech.glide.load.data.g_2, LoaderFactory, Cleanable, ModelProcessor, j_2, AssetLoaderFactory, DialogCallbacks, PermissionHandler {
    /**
     * Fixed per instance. The switches in createLoader, dismiss and toString and the int
     * constructor branch on it: for example 0 means PayTask dismissal, 2 an asset loader and 5 a
     * resource loader.
     */
    public final int kind;
    /**
     * Not final because requestPermissions replaces it with the callback that
     * onRequestPermissionsResult later reads. It may be null, for example for kind 16.
     */
    public Object target;

    /**
     * Kind 1: wraps the stream together with the byte array pool in a w_2 and marks it with a read
     * limit of 5242880 before anything is read. f() later calls reset on this same object.
     */
    public TypedWrapper(InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.b_2 bytePool) {
        this.kind = 1;
        w_2 recyclableStream = new w_2(inputStream, bytePool);
        this.target = recyclableStream;
        recyclableStream.mark(5242880);
    }

    /**
     * Turns a base64 image data URL into an in-memory stream after three checks, each of which
     * throws IllegalArgumentException with its own message: the prefix, the presence of a comma,
     * and a header ending in ;base64.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of the comma. Only the first comma is found, so the header is
        // everything before it.
        int indexOf = dataUrl.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Example: data:image/png;base64,... passes, while data:image/svg+xml,... fails here
        // because its header lacks ;base64.
        if (!dataUrl.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT. The whole payload after the comma is decoded into memory at
        // once, and malformed base64 makes Base64.decode throw IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(indexOf + 1), 0));
    }

    /**
     * Forwards the cancel to the cancel listener of the DialogListeners held in target. A missing
     * listener or a null dialog means nothing happens.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (((DialogListeners) this.target).cancel == null || dialogInterface == null) {
            return;
        }
        ((DialogListeners) this.target).cancel.onCancel(dialogInterface);
    }

    /**
     * -2 is DialogInterface.BUTTON_NEGATIVE, so the listener sees the same which value a standard
     * dialog's negative button gives. Nothing happens if no negative listener is set.
     */
    @Override
    public final void onNegativeClick(DialogInterface dialogInterface) {
        if (((DialogListeners) this.target).negative != null) {
            ((DialogListeners) this.target).negative.onClick(dialogInterface, -2);
        }
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE, matching a standard dialog's positive button. Nothing
     * happens if no positive listener is set.
     */
    @Override
    public final void onPositiveClick(DialogInterface dialogInterface) {
        if (((DialogListeners) this.target).positive != null) {
            ((DialogListeners) this.target).positive.onClick(dialogInterface, -1);
        }
    }

    /**
     * Checks against this process's own pid and uid. 0 is PackageManager.PERMISSION_GRANTED, so
     * any other result gives false, and a null context gives false without any check.
     */
    @Override
    public final boolean checkPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    /**
     * Uses neither kind nor target; the asset manager and path are passed straight through.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 createFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    /**
     * modelOptions is ignored. Kind 2 builds an AssetLoader over the AssetManager target with this
     * wrapper as its factory. Kind 5 builds a ResourceLoader over the Resources target with
     * ResourceIds.DEFAULT. Every other kind gets a ModelLoader given this wrapper.
     */
    @Override
    public final Loader createLoader(ModelOptions modelOptions) {
        switch (this.kind) {
            case 2:
                return new AssetLoader((AssetManager) this.target, this);
            case 5:
                ResourceIds resourceIds = ResourceIds.DEFAULT;
                return new ResourceLoader((Resources) this.target, resourceIds);
            default:
                return new ModelLoader(this);
        }
    }

    /**
     * Reads target as a ContentResolver whatever the kind, so it needs a wrapper built with one.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 openUri(Uri uri) {
        return new o_2((ContentResolver) this.target, uri, 1);
    }

    /**
     * Only kind 0 holds a PayTask, whose loading indicator is dismissed; for every other kind this
     * is a no-op.
     */
    @Override
    public final void dismiss() {
        switch (this.kind) {
            case 0:
                ((PayTask) this.target).dismissLoading();
                return;
            default:
                return;
        }
    }

    @Override
    public final void d() {
        ((w_2) this.target).c();
    }

    /**
     * Returns the next byte of the ByteBuffer target as an unsigned value from 0 to 255 and
     * advances the position by one. With no bytes left it throws EndOfFileException instead of
     * letting get() throw BufferUnderflowException.
     */
    @Override
    public final short i() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) (((ByteBuffer) this.target).get() & 255);
    }

    /**
     * Java evaluates the left i() first, so the first byte becomes the high byte: bytes 0x12 then
     * 0x34 give 0x1234, which is 4660. If only one byte remains, that byte is consumed before the
     * second call throws.
     */
    @Override
    public final int e() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        return (i() << 8) | i();
    }

    /**
     * Calls reset on the w_2 built and marked by the InputStream constructor, then returns that
     * same object rather than a new stream.
     */
    @Override
    public final Object f() {
        ((w_2) this.target).reset();
        return (w_2) this.target;
    }

    /**
     * Skips at most the remaining bytes: with 10 remaining and a count of 25, the position moves
     * by 10 and 10 is returned, so callers learn how far it really went.
     */
    @Override
    public final long skip(long count) {
        int min = (int) Math.min(((ByteBuffer) this.target).remaining(), count);
        // The cast to Buffer binds the position call to Buffer.position(int) rather than
        // ByteBuffer's own override.
        Object obj = this.target;
        ((Buffer) (ByteBuffer) obj).position(((ByteBuffer) obj).position() + min);
        return min;
    }

    /**
     * Reads only the first permission and the first grant result. -1 (PERMISSION_DENIED) calls
     * onDenied with that permission's name, 0 (PERMISSION_GRANTED) calls onGranted, and an empty
     * result array or no stored callback does nothing. The request code is not compared.
     */
    @Override
    public final void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length <= 0 || ((PermissionCallback) this.target) == null) {
            return;
        }
        int result = grantResults[0];
        if (result == -1) {
            ((PermissionCallback) this.target).onDenied(permissions[0]);
        } else if (result == 0) {
            ((PermissionCallback) this.target).onGranted();
        }
    }

    /**
     * Stores the callback in target before asking, because onRequestPermissionsResult reads it
     * from there. It always uses request code 1, and a second call replaces the earlier callback.
     */
    @Override
    public final void requestPermissions(Activity activity, String[] permissions, PermissionCallback permissionCallback) {
        this.target = permissionCallback;
        activity.requestPermissions(permissions, 1);
    }

    /**
     * Reads the codewords of a Data Matrix symbol in placement order, splits them into
     * their blocks, error-corrects each block and decodes the resulting data bytes.
     */
    public final DecoderResult decodeDataMatrix(BitMatrix input) throws ChecksumException, FormatException {
        v_2 parser = new v_2(input);
        com.google.zxing.datamatrix.decoder.d_2 version = (com.google.zxing.datamatrix.decoder.d_2) parser.c;
        // The placement walk below must produce exactly this many codewords, which is checked
        // after the loop. The deinterleaving later must also consume exactly this many.
        int totalCodewords = version.g;
        byte[] codewords = new byte[totalCodewords];
        BitMatrix bitMatrix = (BitMatrix) parser.d;
        int numRows = bitMatrix.height;
        int column = 0;
        int corner1Read = 0;
        // resultOffset counts the codewords written so far and is the next write index into
        // codewords.
        int resultOffset = 0;
        // Each corner pattern has its own flag so that it is read at most once, even if the walk
        // passes its trigger position again.
        int corner2Read = 0;
        int corner3Read = 0;
        int corner4Read = 0;
        // The walk starts at row 4, column 0 and moves in diagonal sweeps. The four corner tests
        // are made at the start of each iteration, before any sweep.
        int row = 4;
        int numColumns;
        do {
            numColumns = bitMatrix.width;
            // Corner 1 applies when the walk reaches row numRows at column 0. Its byte comes from
            // eight o() calls, and each earlier bit is shifted left once per later call, so the
            // first call lands in the most significant bit.
            if (row == numRows && column == 0 && corner1Read == 0) {
                int nextOffset = resultOffset + 1;
                int lastRow = numRows - 1;
                int bits = (parser.o(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.o(lastRow, 1, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.o(lastRow, 2, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.o(0, numColumns - 2, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                int lastColumn = numColumns - 1;
                if (parser.o(0, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.o(1, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.o(2, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.o(3, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                // After a corner codeword, row -= 2 and column += 2 move the walk one diagonal
                // step on before the next iteration tests the corners again.
                codewords[resultOffset] = (byte) bits;
                row -= 2;
                column += 2;
                resultOffset = nextOffset;
                corner1Read = 1;
            } else {
                int secondLastRow = numRows - 2;
                // Corner 2 applies at row numRows-2, column 0 when the width is not a multiple of
                // 4; for positive widths, numColumns & 3 equals numColumns % 4.
                if (row == secondLastRow && column == 0 && (numColumns & 3) != 0 && corner2Read == 0) {
                    int bits = (parser.o(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                    int nextOffset = resultOffset + 1;
                    if (parser.o(secondLastRow, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(numRows - 1, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(0, numColumns - 4, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(0, numColumns - 3, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(0, numColumns - 2, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int lastColumn = numColumns - 1;
                    if (parser.o(0, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(1, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    codewords[resultOffset] = (byte) bits;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner2Read = 1;
                } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && corner3Read == 0) {
                    int nextOffset = resultOffset + 1;
                    int lastRow = numRows - 1;
                    int bits = (parser.o(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                    int lastColumn = numColumns - 1;
                    if (parser.o(lastRow, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int thirdLastColumn = numColumns - 3;
                    if (parser.o(0, thirdLastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int secondLastColumn = numColumns - 2;
                    if (parser.o(0, secondLastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(0, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(1, thirdLastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(1, secondLastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(1, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    codewords[resultOffset] = (byte) bits;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner3Read = 1;
                } else if (row != secondLastRow || column != 0 || ((numColumns & 7) != 4 || corner4Read != 0)) {
                    // Sweep upward diagonally
                    while (true) {
                        // Writes a codeword only at positions inside the matrix whose bit in
                        // parser.b is clear, so out-of-range steps and already-used positions are
                        // passed over without advancing resultOffset.
                        if (row < numRows && column >= 0 && !((BitMatrix) parser.b).get(column, row)) {
                            codewords[resultOffset] = (byte) parser.p(row, column, numRows, numColumns);
                            resultOffset++;
                        }
                        int nextRow = row - 2;
                        int nextColumn = column + 2;
                        // The upward sweep moves two rows up and two columns right per step and
                        // stops before leaving the top or right edge.
                        if (nextRow < 0 || nextColumn >= numColumns) {
                            break;
                        }
                        row = nextRow;
                        column = nextColumn;
                    }
                    // row-- and column += 5 move from the end of the upward sweep to the start of
                    // the downward one.
                    row--;
                    column += 5;
                    // Sweep downward diagonally
                    while (true) {
                        if (row >= 0 && column < numColumns && !((BitMatrix) parser.b).get(column, row)) {
                            codewords[resultOffset] = (byte) parser.p(row, column, numRows, numColumns);
                            resultOffset++;
                        }
                        int nextRow = row + 2;
                        int nextColumn = column - 2;
                        // The downward sweep moves two rows down and two columns left per step and
                        // stops before leaving the bottom or left edge.
                        if (nextRow >= numRows || nextColumn < 0) {
                            break;
                        }
                        row = nextRow;
                        column = nextColumn;
                    }
                    // row += 5 and column-- set the start of the next iteration's corner tests and
                    // upward sweep.
                    row += 5;
                    column--;
                } else {
                    int nextOffset = resultOffset + 1;
                    int bits = (parser.o(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                    if (parser.o(secondLastRow, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(numRows - 1, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(0, numColumns - 2, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int lastColumn = numColumns - 1;
                    if (parser.o(0, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(1, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(2, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.o(3, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    codewords[resultOffset] = (byte) bits;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner4Read = 1;
                }
            }
        } while (row < numRows || column < numColumns);
        // The loop ends only once both row and column are past the matrix. A count that differs
        // from totalCodewords means the placement did not match the symbol size and is reported as
        // FormatException.
        if (resultOffset != ((com.google.zxing.datamatrix.decoder.d_2) parser.c).g) {
            throw FormatException.getFormatInstance();
        }
        ECBlocks ecBlocks = version.f;
        ECBlock[] blocks = (ECBlock[]) ecBlocks.blocks;
        // totalBlocks sums count over all ECBlock groups; for example, groups of 2 and 1 blocks
        // give 3.
        int totalBlocks = 0;
        for (ECBlock block : blocks) {
            int ecCodewords = block.ecCodewords;
            totalBlocks += block.count;
        }
        com.google.zxing.datamatrix.decoder.a_2[] dataBlocks = new com.google.zxing.datamatrix.decoder.a_2[totalBlocks];
        int dataBlockCount = 0;
        // Each block gets an array sized for its data codewords plus ecBlocks.ecCodewordsPerBlock
        // error-correction codewords. Groups are laid out in order, so block numbers follow group
        // order.
        for (ECBlock block : blocks) {
            int blockIndex = 0;
            while (true) {
                int ecCodewords = block.ecCodewords;
                if (blockIndex >= block.count) {
                    break;
                }
                int ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
                int dataCodewords = block.dataCodewords;
                byte[] blockCodewords = new byte[ecCodewordsPerBlock + dataCodewords];
                dataBlocks[dataBlockCount] = new com.google.zxing.datamatrix.decoder.a_2(dataCodewords, 0, blockCodewords);
                blockIndex++;
                dataBlockCount++;
            }
        }
        // Spread the interleaved codewords over the blocks
        int index = dataBlocks[0].a.length - ecBlocks.ecCodewordsPerBlock;
        // index is block 0's array length minus the error-correction count, and lastDataIndex is
        // the slot before it. Example: 2 blocks with 5 data and 7 error-correction codewords give
        // index 5 and lastDataIndex 4. Slots 0 to 3 are then filled round-robin from codewords 0
        // to 7, so codeword 5 lands in block 1, slot 2.
        int lastDataIndex = index - 1;
        int rawOffset = 0;
        for (int position = 0; position < lastDataIndex; position++) {
            int blockNumber = 0;
            while (blockNumber < dataBlockCount) {
                dataBlocks[blockNumber].a[position] = codewords[rawOffset];
                blockNumber++;
                rawOffset++;
            }
        }
        int specialVersion;
        if (version.a == 24) {
            specialVersion = 1;
        } else {
            specialVersion = 0;
        }
        // Slot lastDataIndex is filled for all blocks, or only for blocks 0 to 7 when version.a is
        // 24. In the example, codewords 8 and 9 go to slot 4 of blocks 0 and 1.
        int longerBlocks = specialVersion != 0 ? 8 : dataBlockCount;
        int longerBlockNumber = 0;
        while (longerBlockNumber < longerBlocks) {
            dataBlocks[longerBlockNumber].a[lastDataIndex] = codewords[rawOffset];
            longerBlockNumber++;
            rawOffset++;
        }
        int length = dataBlocks[0].a.length;
        // Error-correction slots are then filled round-robin. In the example, slots 5 to 11 take
        // codewords 10 to 23, leaving rawOffset at 24.
        for (; index < length; index++) {
            int blockNumber = 0;
            while (blockNumber < dataBlockCount) {
                int target;
                if (specialVersion != 0) {
                    // When version.a is 24, the block order rotates by 8: with 10 blocks,
                    // blockNumber 0 writes block 8 and blockNumber 2 writes block 0.
                    target = (blockNumber + 8) % dataBlockCount;
                } else {
                    target = blockNumber;
                }
                // Blocks 8 and up got no codeword at lastDataIndex, so their error-correction
                // codewords are stored one slot earlier.
                int targetIndex = specialVersion != 0 && target > 7 ? index - 1 : index;
                dataBlocks[target].a[targetIndex] = codewords[rawOffset];
                blockNumber++;
                rawOffset++;
            }
        }
        // Every codeword must be consumed exactly once; the example reaches 24, matching a
        // 24-codeword symbol.
        if (rawOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }
        int totalDataBytes = 0;
        for (int blockNumber = 0; blockNumber < totalBlocks; blockNumber++) {
            com.google.zxing.datamatrix.decoder.a_2 dataBlock = dataBlocks[blockNumber];
            int blockKind = dataBlock.b;
            totalDataBytes += dataBlock.c;
        }
        // result is sized to hold the data codewords of all blocks together, summed from each
        // block's c.
        byte[] result = new byte[totalDataBytes];
        for (int blockNumber = 0; blockNumber < totalBlocks; blockNumber++) {
            com.google.zxing.datamatrix.decoder.a_2 dataBlock = dataBlocks[blockNumber];
            int blockKind = dataBlock.b;
            int numDataCodewords = dataBlock.c;
            byte[] blockCodewords = dataBlock.a;
            int blockLength = blockCodewords.length;
            int[] codewordInts = new int[blockLength];
            // Bytes are widened to unsigned ints from 0 to 255 because correctErrors works on an
            // int array; without the mask, a byte 0x80 would become -128.
            for (int k = 0; k < blockLength; k++) {
                codewordInts[k] = blockCodewords[k] & 255;
            }
            // correctErrors gets the block's values and its error-correction count, which is the
            // array length minus the data count. A ReedSolomonException from it is rethrown as
            // ChecksumException, so no partial result is returned.
            try {
                ((FeedHolder) this.target).correctErrors(codewordInts, blockCodewords.length - numDataCodewords);
                // Only the data prefix of the corrected ints is copied back into the byte array;
                // the error-correction codewords are left as read.
                for (int k = 0; k < numDataCodewords; k++) {
                    blockCodewords[k] = (byte) codewordInts[k];
                }
                // Data is re-interleaved across blocks: codeword k of block b goes to result[k *
                // totalBlocks + b]. For example, with 3 blocks, codeword 2 of block 1 lands at
                // index 7.
                for (int k = 0; k < numDataCodewords; k++) {
                    result[(k * totalBlocks) + blockNumber] = blockCodewords[k];
                }
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }
        }
        return com.google.zxing.datamatrix.decoder.c_2.a(result);
    }

    /**
     * Clears the holder's data and header before queueing it in the target queue, such as the
     * ArrayDeque the int constructor makes for kind 8, so a reused holder carries no earlier
     * content. The method is synchronized, so concurrent releases on one wrapper take turns on the
     * queue.
     */
    public final synchronized void release(HandlerHolder handlerHolder) {
        handlerHolder.data = null;
        handlerHolder.header = null;
        ((Queue) this.target).offer(handlerHolder);
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Kind 9 appends the fragment target, and kind 18 prints only the target inside Empty[...].
     * Every other kind uses Object's default class-and-hash form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            case 18:
                return "Empty[" + this.target + "]";
            default:
                return super.toString();
        }
    }

    /** Creates the target object that belongs to the given kind. */
    public TypedWrapper(int kind) {
        this.kind = kind;
        // Kind 8 falls through to an empty ArrayDeque with initial capacity 0, which serves as the
        // queue for release. Kind 11 gets a FeedHolder built with 14 and Defaults.schema, and kind
        // 16 leaves target null. Kind 17 gets Options with all five flags on and no fallback, and
        // any other kind gets an empty HashMap.
        if (kind != 8) {
            if (kind == 11) {
                // decodeDataMatrix casts target to FeedHolder for correctErrors, so Data Matrix
                // decoding needs a kind 11 wrapper or one given a FeedHolder directly.
                this.target = new FeedHolder(14, Defaults.schema);
                return;
            } else if (kind == 16) {
                return;
            } else {
                if (kind != 17) {
                    this.target = new HashMap();
                    return;
                }
                Options options = new Options();
                options.cacheEnabled = true;
                options.strictMode = true;
                options.logEnabled = true;
                options.debugEnabled = true;
                options.verifyEnabled = true;
                options.fallback = null;
                this.target = options;
                return;
            }
        }
        char[] chars = CharTable.chars;
        this.target = new ArrayDeque(0);
    }

    /**
     * Stores any target without checks. The caller must pair kind with a target of the type the
     * methods it uses cast to, for example kind 2 with an AssetManager, 5 with Resources and 0
     * with a PayTask.
     */
    public TypedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7: i(), e() and skip read and move this buffer. Setting the order changes the caller's
     * buffer itself, so it stays big-endian for other users too.
     */
    public TypedWrapper(ByteBuffer byteBuffer) {
        this.kind = 7;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
