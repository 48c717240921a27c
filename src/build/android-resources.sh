#!/usr/bin/env bash
# Prepares Android AAR dependencies and resources for a plain Maven build (called by exec-maven-plugin).
#  1. unpacks every AAR listed by maven-dependency-plugin:build-classpath in target/aar-{main,all}.txt
#  2. puts their classes.jar + libs/*.jar onto the class path (target/classes for main AARs,
#     target/test-classes for test-only AARs such as androidx.test:monitor)
#  3. runs Debian's aapt over src/main/res + every AAR's res -> R.java (app + each library package)
#     and a binary resource APK for Robolectric
#  4. writes com/android/tools/test_config.properties for Robolectric's DefaultManifestFactory
set -euo pipefail

BASEDIR=${BASEDIR:?}
TARGET=${TARGET:-$BASEDIR/target}
M2_REPO=${M2_REPO:-$HOME/.m2/repository}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAR=${JAR:-jar}
APP_PACKAGE=${APP_PACKAGE:?}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

AAR_DIR=$TARGET/aar
list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -E '\.aar$' || true; }
MAIN_AARS=$(list "$TARGET/aar-main.txt")
ALL_AARS=$(list "$TARGET/aar-all.txt")

# the AAR set changed since the last build (version bump ...): throw away everything extracted before
STATE=$(printf '%s\n--\n%s\n' "$MAIN_AARS" "$ALL_AARS")
if [ -f "$AAR_DIR/.state" ] && [ "$(cat "$AAR_DIR/.state")" != "$STATE" ]; then
  echo "android-resources: AAR set changed, removing target/aar, target/classes, target/test-classes"
  rm -rf "$AAR_DIR" "$TARGET/classes" "$TARGET/test-classes"
fi
mkdir -p "$AAR_DIR" "$TARGET/classes" "$TARGET/test-classes"

dirname_for() { # ~/.m2/.../androidx/appcompat/appcompat/1.2.0/appcompat-1.2.0.aar -> androidx.appcompat.appcompat-1.2.0
  local f=$1 v a g
  case "$f" in
    "$M2_REPO"/*) v=$(basename "$(dirname "$f")"); a=$(basename "$(dirname "$(dirname "$f")")")
                  g=$(dirname "$(dirname "$(dirname "$f")")"); g=${g#"$M2_REPO"/}; echo "${g//\//.}.$a-$v" ;;
    *) basename "$f" .aar ;;
  esac
}

# ---- 1+2: unpack AARs (skipped when already unpacked and unchanged) -----------------------
unpack() { # $1 = aar file, $2 = class output dir
  local f=$1 out=$2 d
  d=$AAR_DIR/$(dirname_for "$f")
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$f")
    # make AGP-4+ library resources palatable to aapt (v1):
    #  - android: attributes re-declared with a format (constraintlayout 2.x)  -> drop the format
    #  - <id name="x"/> (lifecycle 2.3+, savedstate 1.1+)                       -> <item type="id" name="x"/>
    if ls "$d"/res/values*/*.xml >/dev/null 2>&1; then
      sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        "$d"/res/values*/*.xml
    fi
    #  - forward references "@id/x" in layouts (material 1.4 time picker) -> "@+id/x"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        # never let a library's module-info turn target/classes into a named module
        (cd "$out" && "$JAR" xf "$j" && rm -rf META-INF/MANIFEST.MF module-info.class META-INF/versions)
      fi
    done
    touch "$d/.unpacked"
  fi
}
for f in $MAIN_AARS; do unpack "$f" "$TARGET/classes"; done
for f in $ALL_AARS; do
  grep -qxF "$f" <<<"$MAIN_AARS" || unpack "$f" "$TARGET/test-classes"
done
printf '%s' "$STATE" > "$AAR_DIR/.state"

# ---- 3: aapt ---------------------------------------------------------------------------------
RES_ARGS=(-S "$APP_RES")
PKGS=()
for f in $MAIN_AARS; do
  d=$AAR_DIR/$(dirname_for "$f")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
# SharPupo (first commit) uses com.example.myapplication.R; com.teldetro.sdk.rxpay.R is a first-commit file
PKGS+=("com.example.myapplication")
EXTRA=$(IFS=:; echo "${PKGS[*]}")

GEN=$TARGET/generated-sources/r
TMP_GEN=$TARGET/aapt-r.tmp
rm -rf "$TMP_GEN"; mkdir -p "$TMP_GEN" "$GEN"
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" -J "$TMP_GEN" -F "$TARGET/resources.ap_"
{ set +x; } 2>/dev/null
# copy only R.java files whose content changed, so javac's stale check does not recompile everything
(cd "$TMP_GEN" && find . -name R.java) | while read -r r; do
  if ! cmp -s "$TMP_GEN/$r" "$GEN/$r"; then mkdir -p "$(dirname "$GEN/$r")"; cp "$TMP_GEN/$r" "$GEN/$r"; fi
done
(cd "$GEN" && find . -name R.java) | while read -r r; do [ -f "$TMP_GEN/$r" ] || rm -f "$GEN/$r"; done
rm -rf "$TMP_GEN"

# ---- 4: Robolectric build-system API properties ---------------------------------------------
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CFG"
# Robolectric 4.18.1's DefaultManifestFactory reads exactly these three keys (assets travel inside the APK)
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources: ${#PKGS[@]} library packages, R.java in $GEN, APK $TARGET/resources.ap_"
