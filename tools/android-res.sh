#!/usr/bin/env bash
# Android source, AAR and resource step. Maven runs it (exec-maven-plugin, phase generate-sources) right after
# maven-dependency-plugin:build-classpath has written the local-repository paths of every AAR of the
# dependency graph to target/aars.txt.
#  0. src/main/java less the pom's build.excludes -> target/generated-sources/app (what kotlinc and javac compile)
#  1. unpack each AAR to target/aar/<group>.<artifact>.<version>/, patch its values for aapt1,
#     and put its classes.jar (+ libs/*.jar) into target/classes  (so javac, kotlinc, surefire, exec see them)
#  2. aapt (v1, Debian) links src/main/res + every AAR res/ against framework-res.apk (API 29)
#       -> target/generated-sources/r/**/R.java  (app package, com.bianxj.screenadapter, each library package whose R is used)
#       -> target/resources.ap_                  (binary resources + binary manifest, loaded by Robolectric)
#  3. target/test-classes/com/android/tools/test_config.properties (read by Robolectric's DefaultManifestFactory)
# Steps 1 and 2 are skipped when their inputs did not change.
# Needs bash, unzip, sed, grep, aapt, android-framework-res (apt-get install aapt android-framework-res unzip).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
BUILD_DIR=${BUILD_DIR:-$ROOT/target}
LOCAL_REPO=${LOCAL_REPO:-$HOME/.m2/repository}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$ROOT/src/main/AndroidManifest.xml
AAR_DIR=$BUILD_DIR/aar
CLASSES=$BUILD_DIR/classes
GEN=$BUILD_DIR/generated-sources/r
APP_SRC=$BUILD_DIR/generated-sources/app
APK=$BUILD_DIR/resources.ap_

command -v "$AAPT" >/dev/null || { echo "android-res: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

# 0. the app's sources, less the files the pom leaves out of the build
rm -rf "$APP_SRC"; mkdir -p "$APP_SRC"
cp -a "$ROOT/src/main/java/." "$APP_SRC/"
for f in ${BUILD_EXCLUDES:-}; do rm -f "$APP_SRC/$f"; done

manifest_pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_pkg "$MANIFEST")

# 1. AARs: redone from scratch whenever the set of AARs changes (target/classes is emptied too:
#    the app's own classes are compiled after this step anyway, so no stale library class survives)
tr ':' '\n' < "$BUILD_DIR/aars.txt" | grep -v '^$' | sort > "$BUILD_DIR/aars.sorted"
if ! cmp -s "$BUILD_DIR/aars.sorted" "$AAR_DIR/.list" || [ ! -f "$CLASSES/.aar-classes" ]; then
  rm -rf "$AAR_DIR" "$CLASSES"
  mkdir -p "$AAR_DIR" "$CLASSES"
  : > "$AAR_DIR/classes.bin"
  while read -r aar; do
    rel=${aar#"$LOCAL_REPO"/}
    out=$AAR_DIR/$(dirname "$rel" | tr / .)               # e.g. androidx.core.core.1.6.0
    mkdir -p "$out"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$out" 2>/dev/null || [ $? -eq 11 ]  # 11: a name absent
    # aapt2-era syntax that aapt1 rejects:
    #  <id name="x"/>                         -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/>  -> <attr name="android:x"/>   (a format on a framework attr is a redefinition)
    for f in "$out"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$f"
    done
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$CLASSES" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
      # Kotlin finds top-level functions (e.g. core-ktx's String.toColorInt) through META-INF/*.kotlin_module
      unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || [ $? -eq 11 ]
      unzip -p "$jar" >> "$AAR_DIR/classes.bin"            # raw bytes, only to grep for R class names
    done
  done < "$BUILD_DIR/aars.sorted"
  rm -f "$CLASSES/module-info.class"
  cp "$BUILD_DIR/aars.sorted" "$AAR_DIR/.list"
  touch "$CLASSES/.aar-classes"
  echo "android-res: unpacked $(wc -l < "$AAR_DIR/.list") AARs"
fi

# 2. aapt, when the manifest, res, assets or the AAR set changed
if [ ! -f "$APK" ] || [ ! -d "$GEN" ] || [ -n "$(find "$MANIFEST" "$ROOT/src/main/res" "$ROOT/src/main/assets" "$AAR_DIR/.list" "$0" \
        -newer "$APK" -print -quit 2>/dev/null)" ]; then
  res_dirs=()
  [ -d "$ROOT/src/main/res" ] && res_dirs+=("$ROOT/src/main/res")     # first -S wins: the app overrides libraries
  asset_args=()
  [ -d "$ROOT/src/main/assets" ] && asset_args+=(-A "$ROOT/src/main/assets")
  # the screen-adapter library's R (its x_<N>dp dimens live in the app's values)
  extra=(com.bianxj.screenadapter)
  for d in "$AAR_DIR"/*/; do
    d=${d%/}
    [ -f "$d/AndroidManifest.xml" ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=("$d/res")
    [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
    pkg=$(manifest_pkg "$d/AndroidManifest.xml")
    # an R class for a library package only where AAR bytecode or the app's sources use it (each R.java holds every id)
    if [ "$pkg" != "$APP_PKG" ] && { grep -qaF "${pkg//.//}/R\$" "$AAR_DIR/classes.bin" || grep -rqF "$pkg.R" "$ROOT/src/main/java" 2>/dev/null; }; then
      extra+=("$pkg")
    fi
  done
  EXTRA=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

  rm -rf "$GEN" "$APK"; mkdir -p "$GEN"
  # aapt1 cannot resolve @id/x when @+id/x comes later in the same file:
  # declare every @+id of every res dir up front in one extra values file.
  IDS=$BUILD_DIR/aapt1-ids/res/values
  mkdir -p "$IDS"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "${res_dirs[@]}" | sed 's#@+id/##' | sort -u |
      sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'; } > "$IDS/ids.xml"
  res_args=()
  for r in "${res_dirs[@]}" "$BUILD_DIR/aapt1-ids/res"; do res_args+=(-S "$r"); done
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
    -J "$GEN" --extra-packages "$EXTRA" -F "$APK" 2> >(grep -v 'ResourceType W' >&2)
  # the app keeps its own Manifest.java (the push permissions); aapt's copy of the same class goes
  [ -f "$ROOT/src/main/java/${APP_PKG//.//}/Manifest.java" ] && rm -f "$GEN/${APP_PKG//.//}/Manifest.java"
  echo "android-res: linked ${#res_dirs[@]} res dirs; R for $APP_PKG + ${#extra[@]} other packages; $APK"
fi

# 3. tell Robolectric where the binary resources are (keys of org.robolectric.internal.DefaultManifestFactory)
CFG=$BUILD_DIR/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOC
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOC
