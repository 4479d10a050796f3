document.addEventListener("DOMContentLoaded", function () {
    if (window.Android) Android.onPageReady();
    document.querySelectorAll(".gallery").forEach(function (g) {
        g.addEventListener("touchstart", function () { if (window.nativeStore) nativeStore.onGalleryTouch(); });
    });
});
