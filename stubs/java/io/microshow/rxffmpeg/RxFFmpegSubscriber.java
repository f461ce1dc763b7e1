// Stand-in for RxFFmpeg (not served; the real one is native FFmpeg): a Flowable subscriber that turns progress events into onProgress / onFinish / onCancel and errors into onError(message).
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class RxFFmpegSubscriber extends ResourceSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress ffmpegProgress) {
        if (ffmpegProgress.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (ffmpegProgress.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(ffmpegProgress.progress, ffmpegProgress.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
