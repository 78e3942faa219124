#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# has put the AAR files in target/aar-files/main (compile scope) and target/aar-files/test (androidx.test).
#  - unzips them to target/aars/<name>/, puts every AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes)
#  - compiles app res + all AAR res with aapt v1 -> app R.java + resource apk (target/resources.ap_);
#    then an R.java for every library package that has an R.txt
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
#  - copies src/main/java, less the files listed in build/not-compiling.txt, to target/included-src
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"

INCLUDED="$TARGET/included-src"; rm -rf "$INCLUDED"; mkdir -p "$INCLUDED"
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | grep -vxF -f <(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASEDIR/build/not-compiling.txt") \
  | (cd "$BASEDIR/src/main/java" && xargs -r cp --parents -t "$INCLUDED") || true
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "ERROR: $AAPT not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "ERROR: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AARS="$TARGET/aars"; GEN="$TARGET/generated-sources/r"; CLASSES="$TARGET/classes"; TCLASSES="$TARGET/test-classes"
rm -rf "$CLASSES" "$TCLASSES"  # a clean build: no stale classes of sources that left the build
mkdir -p "$CLASSES" "$TCLASSES" "$GEN"

extract_classes() { # $1 = unpacked aar dir, $2 = destination
  local d=$1 dest=$2 j
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest"
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
}
# unzip each AAR (main: all of it we need; test: classes only)
unpack() { # $1 = aar file, $2 = dir
  rm -rf "$2"; mkdir -p "$2"
  unzip -qo "$1" -d "$2" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
}
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$TARGET"/aar-files/main/*.aar; do n=$(basename "$f" .aar); unpack "$f" "$AARS/$n"; extract_classes "$AARS/$n" "$CLASSES"; done
if [ -d "$TARGET/aar-files/test" ]; then
  for f in "$TARGET"/aar-files/test/*.aar; do n=$(basename "$f" .aar); unpack "$f" "$TARGET/test-aars/$n"; extract_classes "$TARGET/test-aars/$n" "$TCLASSES"; done
fi

# aapt v1 does not know the res/navigation type ("invalid resource directory name"):
# stage the app res with navigation*/ moved to xml*/ and @navigation/ refs rewritten to @xml/;
# R.navigation is added back to the app R.java after aapt (same ids as R.xml.*)
STAGED="$TARGET/res-staged"; rm -rf "$STAGED"; cp -r "$BASEDIR/src/main/res" "$STAGED"
NAV_NAMES=()
for nd in "$STAGED"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$STAGED/xml${nd##*/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    [ -e "$xd/${f##*/}" ] && { echo "ERROR: ${f##*/} is both a navigation and an xml resource" >&2; exit 1; }
    mv "$f" "$xd/"; NAV_NAMES+=("$(basename "$f" .xml)")
  done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$STAGED" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

# AAR values written by newer AGP use forms aapt v1 rejects:
#  <id name="x"/>  -> <item type="id" name="x"/>          ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/> in a styleable -> drop format ("Attribute android:x has already been defined")
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# aapt v1 rejects forward references (@id/x used before @+id/x in the same pass):
# turn every "@id/ in layouts, menus, xml, navigation... (not values) into "@+id/
find "$STAGED" "$AARS" -path '*/res*' -name '*.xml' -not -path '*/values*' -print0 \
  | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# resource dirs: app first (wins), then libraries; library packages that need an R class
RES_ARGS=(-S "$STAGED")
PKGS=()
for d in "$AARS"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS+=("$pkg=$d/R.txt")
  fi
done

APK="$TARGET/resources.ap_"
rm -rf "$GEN"/*; rm -f "$APK"
ASSET_ARGS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" -F "$APK" \
  --output-text-symbols "$TARGET"

# One R class per library package, holding only the symbols that library's R.txt lists (as AGP does),
# with the final ids from the app's R.txt. (aapt --extra-packages would also work, but copies every
# symbol into every package: ~2 MB of R.java per package, ~85 MB for this dependency set.)
gen_lib_r() { # $1 = package, rest = library R.txt files
  local pkg=$1; shift
  local out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[k] = v } else val[k] = $4; next }
    { k = $2 " " $3; if (k in seen) next; seen[k] = 1
      if (!(k in val)) { missing++; next }
      t = ($1 == "int[]") ? "int[]" : "int"
      body[$2] = body[$2] "\n    public static final " t " " $3 " = " val[k] ";" }
    END {
      print "/* generated from the library R.txt and the app R.txt */"
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (c in body) print "  public static final class " c " {\n    private " c "() {}" body[c] "\n  }"
      print "}"
      # symbols of older transitive versions (gone from the versions actually used) are dropped, as AGP does
      if (missing) print "note: " pkg ": dropped " missing " R.txt symbols absent from the merged resources" > "/dev/stderr"
    }' "$TARGET/R.txt" "$@" > "$out"
}
for pkg in $(printf '%s\n' "${PKGS[@]}" | cut -d= -f1 | sort -u); do
  files=(); for e in "${PKGS[@]}"; do [ "${e%%=*}" = "$pkg" ] && files+=("${e#*=}"); done
  gen_lib_r "$pkg" "${files[@]}"
done

if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  RJ="$GEN/${APP_PACKAGE//.//}/R.java"
  NAV_CLASS="    public static final class navigation {"
  for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
    NAV_CLASS+=" public static final int $n = xml.$n;"
  done
  NAV_CLASS+=" }"
  awk -v ins="$NAV_CLASS" '{print} !done && /^public final class R \{/ {print ins; done=1}' "$RJ" > "$RJ.tmp" && mv "$RJ.tmp" "$RJ"
fi

mkdir -p "$TCLASSES/com/android/tools"
cat > "$TCLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_resources=$BASEDIR/src/main/res
android_merged_assets=$BASEDIR/src/main/assets
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources: $(printf '%s\n' "${PKGS[@]}" | cut -d= -f1 | sort -u | wc -l) library R packages, apk $(stat -c %s "$APK") bytes"

# native stand-in for the app's "main-lib" (stubs/native/main-lib.c), built with this machine's gcc for its own
# architecture (x86-64 or Arm); surefire's argLine puts target/native on java.library.path
CC=${CC:-gcc}
command -v "$CC" >/dev/null || { echo "ERROR: $CC not found: apt-get install gcc" >&2; exit 1; }
mkdir -p "$TARGET/native"
"$CC" -shared -fPIC -O2 -o "$TARGET/native/libmain-lib.so" "$BASEDIR/stubs/native/main-lib.c"
