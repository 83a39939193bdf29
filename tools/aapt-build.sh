#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (v1) for a Maven build.
#  - app resources: src/main/res (+ src/main/assets if present), manifest src/main/AndroidManifest.xml
#  - library resources: the AARs copied by maven-dependency-plugin to target/aar-files/{main,test}
# Output:
#  - target/generated-sources/aapt/**/R.java  (app R + one R per library package that has resources)
#  - target/resources.ap_                      (binary resources for Robolectric)
#  - target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
EXTRA_PACKAGES=${3:-}   # colon-separated packages of in-source modules that need a full R copy (aapt --extra-packages)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
GEN=$BUILD/generated-sources/aapt
APK=$BUILD/resources.ap_

# --- unzip AARs: target/aar-files/{main,test}/*.aar -> target/aars-{main,test}/<name>/,
#     and their classes.jar (+ libs/*.jar) into target/classes or target/test-classes.
#     (After changing a library version run `mvn clean`: stale AARs would stay in target/.)
unz() { # unz ZIP DEST [patterns...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -q -o "$zip" "$@" -d "$dest"
  else (cd "$dest" && jar xf "$zip" "$@"); fi
}
# aapt v1 rejects a few things that aapt2 (used to publish the AARs) accepts; rewrite them:
#  <id name="x"/>                        -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/>  -> <attr name="android:x"/>      ("Attribute "android:x" has already been defined")
#  <attr name="android:lStar"/> (API 31, androidx.core >= 1.7) in a styleable -> removed; lib_r maps the
#                                        R.styleable.*_android_lStar index to the *_lStar one
#  res/*-v30 ... *-v39 directories     -> removed (they need framework resources newer than API 29)
aapt1_compat() {
  [ -d "$1" ] || return 0
  find "$1" -maxdepth 1 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
}
# aapt v1 cannot resolve a forward @id/x (defined later by @+id/x); declare every id used in a res dir up front
declare_ids() { # declare_ids RES_DIR OUT_XML
  [ -d "$1" ] || return 0
  local ids declared
  declared=$(find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r cat \
    | grep -oE '<item[^>]*type="id"[^>]*>' | grep -oE 'name="[^"]*"' | sed -E 's/name="(.*)"/\1/' | sort -u || true)
  ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$1" --include='*.xml' 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
    | comm -23 - <(printf '%s\n' "$declared" | sed '/^$/d') || true)
  [ -n "$ids" ] || return 0
  mkdir -p "$(dirname "$2")"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done
    echo '</resources>'; } > "$2"
}
explode() { # explode KIND CLASSES_DIR
  local kind=$1 classes=$2 f name dir j
  mkdir -p "$classes"
  for f in "$BUILD"/aar-files/$kind/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); dir=$BUILD/aars-$kind/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; unz "$f" "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" "$classes"
    done
    rm -f "$classes/module-info.class" "$classes/META-INF/MANIFEST.MF"
    aapt1_compat "$dir/res"
    declare_ids "$dir/res" "$dir/res/values/zz_aapt1_ids.xml"
    touch "$dir/.done"
  done
}
explode main "$BUILD/classes"
explode test "$BUILD/test-classes"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# ids used by the app's own resources, declared in a generated overlay (public.xml may pin them)
rm -rf "$BUILD/aapt-app-ids"
declare_ids "$APP_RES" "$BUILD/aapt-app-ids/values/ids.xml"
res_args=(-S "$APP_RES")
if [ -d "$BUILD/aapt-app-ids" ]; then res_args+=(-S "$BUILD/aapt-app-ids"); fi
# sorted for a deterministic order; the first -S (the app) wins over libraries
for aar in "$BUILD"/aars-main/*/; do   # glob order is sorted: deterministic
  aar=${aar%/}
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
done

asset_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then asset_args=(-A "$BASEDIR/src/main/assets"); fi

run_aapt() {
  rm -rf "$GEN" && mkdir -p "$GEN" "$BUILD/aapt"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
    -I "$FRAMEWORK" \
    -J "$GEN" -F "$APK" \
    --output-text-symbols "$BUILD/aapt" \
    ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"}
}
# Fixed ids: the first commit's id table (src/main/ids/**/R$<type>.java, NAME = VALUE lines) becomes a
# public.xml in the generated overlay. aapt v1 needs type attr at 0x01 (the table has anim there), so
# attr and anim are left unpinned; aapt refuses a public entry whose resource is not defined, so a
# first link tells which names are defined and only those are pinned.
IDS_DIR=$BASEDIR/src/main/ids
rm -f "$BUILD/aapt-app-ids/values/public.xml"
run_aapt
if [ -d "$IDS_DIR" ]; then
  mkdir -p "$BUILD/aapt-app-ids/values"
  find "$IDS_DIR" -name 'R$*.java' ! -name 'R$attr.java' ! -name 'R$anim.java' ! -name 'R$styleable.java' -print0 \
    | xargs -0 awk '{ t = FILENAME; sub(/.*R\$/, "", t); sub(/\.java$/, "", t) }
        match($0, /static final int [A-Za-z0-9_]+ *= *[0-9]+;/) {
          s = substr($0, RSTART, RLENGTH); gsub(/static final int |[ ;]/, "", s); split(s, kv, "=")
          print t, kv[1], kv[2] }' | sort -u \
    | awk 'FNR == NR { have[$2 " " $3] = 1; next }
        FILENAME != "-" { n = $0; gsub(/\./, "_", n); style[n] = $0; next }   # R names a style Theme_X for Theme.X
        ($1 " " $2) in have && !seen[$1 " " $2]++ {
          name = ($1 == "style" && ($2 in style)) ? style[$2] : $2
          printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, name, $3 }' \
        "$BUILD/aapt/R.txt" \
        <(grep -rhoE '<style name="[^"]+"' "$APP_RES" --include='*.xml' | sed -E 's/<style name="(.*)"/\1/' | sort -u) \
        - > "$BUILD/aapt/public.items"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$BUILD/aapt/public.items"; echo '</resources>'; } \
    > "$BUILD/aapt-app-ids/values/public.xml"
  case " ${res_args[*]} " in *" $BUILD/aapt-app-ids "*) ;; *) res_args=(-S "$APP_RES" -S "$BUILD/aapt-app-ids" "${res_args[@]:2}");; esac
  run_aapt
fi

# Library R classes: aapt's --extra-packages would copy the whole app R (all ~5000 symbols) into
# every library package (tens of MB of Java). Instead, like the Android Gradle plugin, write for each
# library only the symbols its own R.txt lists, with the values from the app's final R.txt.
lib_r() { # lib_r PACKAGE LIB_R_TXT
  local out=$GEN/${1//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" '
    FNR == NR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      t = $2; types[t] = 1; have[$2 " " $3] = 1; val[$2 " " $3] = $4
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); body[t] = body[t] "        public static final int[] " $3 " = " v ";\n" }
      else body[t] = body[t] "        public static final int " $3 " = " $4 ";\n"
    }
    END {
      # symbols of the library R.txt that the final table lacks
      for (k in want) if (!(k in have)) {
        split(k, p, " ")
        if (p[1] == "styleable" && p[2] ~ /_android_/) {   # e.g. ColorStateListItem_android_lStar -> ColorStateListItem_lStar
          alt = p[2]; sub(/_android_/, "_", alt)
          if (("styleable " alt) in val) { body["styleable"] = body["styleable"] "        public static final int " p[2] " = " val["styleable " alt] "; // aapt v1: android attr unknown to API 29\n"; continue }
        }
        missing++
      }
      if (missing) printf "warning: %s: %d symbols of its R.txt are not in the final resource table\n", pkg, missing > "/dev/stderr"
      print "/* generated by tools/aapt-build.sh from the library R.txt and the app R.txt */"
      print "package " pkg ";\n\npublic final class R {\n    private R() {}"
      for (t in types) { printf "    public static final class %s {\n        private %s() {}\n%s    }\n", t, t, body[t] }
      print "}"
    }' "$2" "$BUILD/aapt/R.txt" > "$out"
}
for aar in "$BUILD"/aars-main/*/; do
  aar=${aar%/}
  if [ -s "$aar/R.txt" ] && [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ ! -f "$GEN/${pkg//.//}/R.java" ] && lib_r "$pkg" "$aar/R.txt"
  fi
done

props=$BUILD/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$app_pkg"
  if [ -d "$BASEDIR/src/main/assets" ]; then echo "android_merged_assets=$BASEDIR/src/main/assets"; fi
} > "$props"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R classes in $GEN; $(du -h "$APK" | cut -f1) $APK"
