/*
 * Represents one newline item in single-line template water. It is a node whose only child is a
 * LiteralBackslashN terminal and which carries a location annotation. Its synthesized attributes
 * never read the child: waterString is the two-character text backslash-n, and waterDoc is a
 * PrealLine(false). The static attribute tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions. The Prodleton rebuilds nodes from AST values after checking
 * their shape, and the Factory builds them from child and annotation arrays.
 */
package silver.compiler.extension.templating.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.PrealLine;

public final class PsingleLineWaterNewline extends NSingleLineWaterItem {
	/**
	 * Index of the only child, used by getChild, getChildLazy and the reify error trace.
	 */
	public static final int i__G_0 = 0;

	/**
	 * The single entry is null, and childInheritedAttributes gets no inner array for index 0, so
	 * no inherited-attribute slots are set up for the terminal child.
	 */
	public static final String[] childTypes = { null };

	/**
	 * The local attribute count comes from Init and sizes every per-local table below, so those
	 * tables line up by key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterNewline;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final NodeFactory<NSingleLineWaterItem> factory = new Factory();

	/**
	 * Indexed by the Init synthesized-attribute constants; entries stay null until
	 * initProductionAttributeDefinitions runs, and getSynthesized returns whatever is stored
	 * there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child as it was passed in, or the demanded TLiteralBackslashN once getChild__G_0
	 * has run.
	 */
	private Object child;

	public PsingleLineWaterNewline(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object child,
			final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}

	public PsingleLineWaterNewline(final NOriginInfo origin, final Object child,
			final Object location) {
		this(origin, false, child, location);
	}

	public PsingleLineWaterNewline(final boolean isUniqueInvocation,
			final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}

	public PsingleLineWaterNewline(final Object child, final Object location) {
		this(null, child, location);
	}

	/**
	 * Passes the stored child through Util.demand, casts it to TLiteralBackslashN and writes it
	 * back, so a later getChildLazy returns the demanded value instead of the original object; a
	 * value of any other type fails at the cast.
	 */
	public final TLiteralBackslashN getChild__G_0() {
		final TLiteralBackslashN result = (TLiteralBackslashN) Util
				.demand(child);
		child = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_0();
		// Any index other than 0 gives null rather than an exception, because there is only one
		// child.
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// There is only a default branch, so every index, including 0, gives null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns this same node, with no new node built around its child.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Not reached while hasForward returns false; the throw stops callers that skip that check.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:extension:templating:syntax:singleLineWaterNewline erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep(
				"silver:compiler:extension:templating:syntax:SingleLineWaterItem");
	}

	/**
	 * Installs both synthesized-attribute definitions into the shared table; until this runs,
	 * getSynthesized returns null at these indices.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The Java literal is a backslash followed by n, two characters, not a line break;
				// the child token is not consulted.
				return new StringCatter("\\n");
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A new PrealLine(false) is built on each evaluation, again without reading the
				// child.
				return new PrealLine(false);
			}
		};
	}

	public static final RTTIManager.Prodleton<PsingleLineWaterNewline> prodleton = new Prodleton();

	public static final class Prodleton
			extends RTTIManager.Prodleton<PsingleLineWaterNewline> {
		public Prodleton() {
		}

		@Override
		public PsingleLineWaterNewline reify(final NAST origAST,
				final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Names and annotation ASTs are read by matching index below, so the two arrays must
			// be the same length.
			assert (annotationNames.length == annotationASTs.length);
			int annoIndex = 0;
			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:extension:templating:syntax:SingleLineWaterItem");
			// Rejects any requested type that does not unify with SingleLineWaterItem before the
			// children are examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "
						+ resultType.toString()
						+ ", but found "
						+ givenType.toString()
						+ " production silver:compiler:extension:templating:syntax:singleLineWaterNewline AST.");
			}
			// Exactly one child AST is accepted; for example, a two-element array fails with
			// "expected 1 child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production silver:compiler:extension:templating:syntax:singleLineWaterNewline expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals checks length and order, so only the single name silver:core:location
			// passes; an empty array is printed as "none" in the message through
			// Util.namesToString.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:extension:templating:syntax:singleLineWaterNewline expected "
								+ Util.namesToString(expectedAnnotationNames,
										"no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none")
								+ ".");
			}
			Object child = null, location = null;
			try {
				// The child is reified as LiteralBackslashN; any SilverException is rethrown as a
				// ChildReifyTraceException naming this production and the child _G_0, so the
				// failure can be traced.
				child = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:extension:templating:syntax:LiteralBackslashN"),
						childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:templating:syntax:singleLineWaterNewline",
						"_G_0", 1, 0, e);
			}
			try {
				location = Reflection.reify(rules, new BaseTypeRep(
						"silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				// A failure while reifying the location annotation is wrapped with the production
				// name and the annotation name instead.
				throw new AnnotationReifyTraceException(
						"silver:compiler:extension:templating:syntax:singleLineWaterNewline",
						"silver:core:location", e);
			}
			// Uses the short constructor, so the node gets a null origin and isUniqueInvocation is
			// false.
			return new PsingleLineWaterNewline(child, location);

		}

		@Override
		public PsingleLineWaterNewline constructDirect(final Object[] children,
				final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			// Annotations are counted in their own array, so the index restarts at zero:
			// children[0] is the child and annos[0] is the location.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PsingleLineWaterNewline(child, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
		}

		@Override
		public RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
			return NSingleLineWaterItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::SingleLineWaterItem ::= LiteralBackslashN ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PsingleLineWaterNewline> getProdleton() {
		return prodleton;
	}

	public static final class Factory
			extends NodeFactory<NSingleLineWaterItem> {
		public Factory() {
		}

		@Override
		public final NSingleLineWaterItem invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			// The arrays are read by position: children[0] becomes the child and annotations[0]
			// the location.
			return new PsingleLineWaterNewline(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Applies the FunctionTypeRep built from 1 and the name location to LiteralBackslashN,
			// then to Location, then to the result type SingleLineWaterItem; a new type object is
			// built on every call.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new FunctionTypeRep(
											1,
											new String[] { "location" }),
									new BaseTypeRep(
											"silver:compiler:extension:templating:syntax:LiteralBackslashN")),
							new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep(
							"silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
		}
	}
}
