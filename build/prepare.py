#!/usr/bin/env python3
"""Build step run by the pom at generate-sources: puts the AARs on the class paths and makes R.

Maven puts no AAR on a class path, so their classes.jar and libs/*.jar are unpacked into
target/classes (test-only AARs into target/test-classes). Their resources are linked with the
app's own (src/main/res) by Debian's aapt against Debian's framework-res.apk: that writes R.java
for the app and for each AAR's package, and target/resources.ap_, which Robolectric loads
(target/test-classes/com/android/tools/test_config.properties points it there).

Usage: prepare.py <target dir> <framework-res.apk>
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

target, framework_res = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.abspath(target))
target = os.path.abspath(target)
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")
app_package = "com.github.solridex.wholphin"


def aars(kind):
    return {os.path.basename(p)[:-4]: p for p in glob.glob(f"{target}/aars/{kind}/*.aar")}


def unpack_classes(aar, into, stamp_dir):
    stamp = os.path.join(stamp_dir, os.path.basename(aar) + ".unpacked-2")
    if os.path.exists(stamp) and os.path.isdir(into):
        return
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                        if entry.endswith("/") or entry.startswith("META-INF/") and not \
                                entry.startswith("META-INF/services/") and not \
                                entry.endswith(".kotlin_module"):
                            continue
                        if entry.endswith("module-info.class"):
                            continue
                        jar.extract(entry, into)
    open(stamp, "w").close()


ID_SHORTHAND = re.compile(r'<id name="([^"]+)"\s*/>')


def framework_attrs():
    """The android: attributes that Debian's framework-res.apk (API 29) knows."""
    dump = subprocess.run(["aapt", "dump", "resources", framework_res], capture_output=True,
                          text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))


KNOWN_ATTRS = framework_attrs()


def drop_newer_attrs(text):
    """Drops what names an android: attribute that came after API 29 (android:lStar, ...)."""
    newer = lambda name: name not in KNOWN_ATTRS
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: "" if newer(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: "" if newer(m.group(1)) else m.group(0), text)
    return re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: "" if newer(m.group(1)) else m.group(0), text)


def unpack_res(name, aar, into):
    """Returns (res dir, package) of an AAR that has resources, else None."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        res = os.path.join(into, name, "res")
        if not os.path.isdir(res):
            for n in names:
                folder = n.split("/")[1]
                # aapt v1 knows no qualifier past API 29 and no -v31+ folders are needed here.
                if re.search(r"-v(3[0-9])\b", folder):
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = ID_SHORTHAND.sub(r'<item type="id" name="\1"/>', text)
                    text = drop_newer_attrs(text)
                    data = text.encode("utf-8")
                path = os.path.join(into, name, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
        return res, package


COMPONENTS = "com/github/solridex/wholphin/WholphinApplication_HiltComponents.java"


def declared(build_src, package_dir, name):
    """Whether a class of the app named `name` has its source in the build."""
    folder = os.path.join(build_src, package_dir)
    pattern = re.compile(r"\b(class|interface|object)\s+" + re.escape(name) + r"\b")
    for path in glob.glob(os.path.join(folder, "*.java")) + glob.glob(os.path.join(folder, "*.kt")):
        with open(path, encoding="utf-8") as f:
            if pattern.search(f.read()):
                return True
    return False


def trim_components(build_src):
    """The checked-in component tree names the modules of every view model, worker and service of
    the app. Until all of them are in the build, the copy in target/build-src leaves out the lines
    that name an app class whose source is not in the build yet; the checked-in file stays whole."""
    path = os.path.join(build_src, COMPONENTS)
    if not os.path.exists(path):
        return
    with open(path, encoding="utf-8") as f:
        text = f.read()
    missing = set()
    for package, name in re.findall(r"^import (com\.github\.solridex\.wholphin\.[\w.]*?)\.(\w+);$",
                                    text, re.M):
        if not declared(build_src, package.replace(".", "/"), name):
            missing.add(name)
    imported = set(re.findall(r"^import [\w.]+\.(\w+);$", text, re.M))
    for name in set(re.findall(r"\b(\w+_(?:GeneratedInjector|HiltModules?))\b", text)) - imported:
        if not declared(build_src, os.path.dirname(COMPONENTS), name):
            missing.add(name)
    if not missing:
        return
    kept = []
    for line in text.split("\n"):
        names = set(re.findall(r"\b\w+\b", line)) & missing
        if names and (line.startswith("import ") or line.strip().endswith(".class,")
                      or line.strip().endswith(".class")):
            continue
        for name in names:
            line = re.sub(r"\b" + name + r",\s*", "", line)
        kept.append(line)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(kept))
    print(f"prepare.py: {len(missing)} classes named by the component tree are not in the build yet")


def main():
    os.makedirs(f"{target}/classes", exist_ok=True)
    os.makedirs(f"{target}/test-classes", exist_ok=True)
    trim_components(f"{target}/build-src")
    main_aars, test_aars = aars("main"), aars("test")
    for name, aar in main_aars.items():
        unpack_classes(aar, f"{target}/classes", f"{target}/aars/main")
    for name, aar in test_aars.items():
        if name not in main_aars:
            unpack_classes(aar, f"{target}/test-classes", f"{target}/aars/test")

    res_dirs, packages = [], []
    for name, aar in sorted(main_aars.items()):
        found = unpack_res(name, aar, f"{target}/aar-res")
        if found:
            res_dirs.append(found[0])
            if found[1] != app_package and found[1] not in packages:
                packages.append(found[1])

    gen = f"{target}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", framework_res, "-J", gen, "-F", f"{target}/resources.ap_",
               "--extra-packages", ":".join(packages)]
    if os.path.isdir(app_res):
        command += ["-S", app_res]
    for res in res_dirs:
        command += ["-S", res]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    config = f"{target}/test-classes/com/android/tools/test_config.properties"
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={target}/resources.ap_\n")
        f.write(f"android_custom_package={app_package}\n")
        if os.path.isdir(assets):
            f.write(f"android_merged_assets={assets}\n")


main()
