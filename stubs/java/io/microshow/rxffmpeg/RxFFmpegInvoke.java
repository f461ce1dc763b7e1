// Stand-in for RxFFmpeg (not served; the real one is native FFmpeg): runs "ffmpeg ... -i <input> ... <output>" without FFmpeg by copying the input to the output unchanged, reporting progress by bytes copied, on an io thread with events on the main thread.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * No re-encoding happens: options other than -i and the output path are ignored.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            String input = null;
            // Only the last "-i" value is kept, so a command with several inputs copies just that
            // one file, where FFmpeg would read every input.
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) {
                    input = command[i + 1];
                }
            }
            String output = command.length > 0 ? command[command.length - 1] : null;
            if (input == null || output == null || output.equals(input)) {
                throw new IOException("ffmpeg command needs -i <input> and an output path");
            }
            File in = new File(input);
            if (!in.isFile()) {
                throw new IOException(input + ": No such file or directory");
            }
            long total = Math.max(1, in.length());
            long copied = 0;
            long start = System.currentTimeMillis();
            int lastPercent = -1;
            try (InputStream from = new FileInputStream(in); OutputStream to = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = from.read(buffer)) != -1) {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    to.write(buffer, 0, read);
                    copied += read;
                    int percent = (int) (100 * copied / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, percent,
                                System.currentTimeMillis() - start));
                    }
                }
            }
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, System.currentTimeMillis() - start));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
