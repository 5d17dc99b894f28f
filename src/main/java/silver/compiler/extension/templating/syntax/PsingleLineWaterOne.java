/*
 * Represents a single-line water sequence of exactly one item. It is a node with one
 * SingleLineWaterItem child, h, and a location annotation. Both of its synthesized attributes,
 * waterString and waterDoc, are passed up unchanged from the same attributes on the decorated
 * child. The static tables are shared by all instances and are filled by
 * initProductionAttributeDefinitions, while the child's inherited-attribute slot array is
 * allocated when the class loads. The Prodleton rebuilds nodes from AST values after checking
 * type, child count and annotation names, and the Factory builds them straight from arrays.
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

public final class PsingleLineWaterOne extends NSingleLineWater {
	/**
	 * Position of h in the child accessors and in the reify error trace.
	 */
	public static final int i_h = 0;

	/**
	 * Type name of child h, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:templating:syntax:SingleLineWaterItem" };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterOne;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final NodeFactory<NSingleLineWater> factory = new Factory();

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Row 0 holds the inherited attributes this production supplies to h. It is sized by the child
	 * nonterminal's inherited count so that SingleLineWaterItem attribute indices fit, and
	 * getChildInheritedAttributes(0) returns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NSingleLineWaterItem.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child as passed in, or the demanded value after getChild_h has run.
	 */
	private Object h;

	public PsingleLineWaterOne(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object h,
			final Object location) {
		super(isUniqueInvocation, location);
		this.h = h;
	}

	public PsingleLineWaterOne(final NOriginInfo origin, final Object h,
			final Object location) {
		this(origin, false, h, location);
	}

	public PsingleLineWaterOne(final boolean isUniqueInvocation,
			final Object h, final Object location) {
		this(null, isUniqueInvocation, h, location);
	}

	public PsingleLineWaterOne(final Object h, final Object location) {
		this(null, h, location);
	}

	/**
	 * Demands h, casts it to NSingleLineWaterItem and caches the result in the field; a value of
	 * another type fails at the cast.
	 */
	public final NSingleLineWaterItem getChild_h() {
		final NSingleLineWaterItem result = (NSingleLineWaterItem) Util
				.demand(h);
		h = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_h();
		// Any index other than 0 gives null, because there is only one child.
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return h;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// There are no case branches, so every index gives null.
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
	 * Builds a new node instead of returning this: the child is taken back from the decorated
	 * context through childUndecoratedLazy(0), while the location annotation is reused as it is.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PsingleLineWaterOne(context.childUndecoratedLazy(0),
				anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable if a caller ignores hasForward, which returns false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:extension:templating:syntax:singleLineWaterOne erroneously claimed to forward");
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
		return "silver:compiler:extension:templating:syntax:singleLineWaterOne";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep(
				"silver:compiler:extension:templating:syntax:SingleLineWater");
	}

	/**
	 * Must run before these attributes are requested; until then the table entries are null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child 0 through the context and returns its waterString; for example,
				// when h is a singleLineWaterNewline node, the result is the two-character
				// backslash-n text.
				return context
						.childDecorated(0)
						.synthesized(
								Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Passes waterDoc through the same way, so with that newline item it yields the
				// child's PrealLine(false).
				return context
						.childDecorated(0)
						.synthesized(
								Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
			}
		};
	}

	public static final RTTIManager.Prodleton<PsingleLineWaterOne> prodleton = new Prodleton();

	public static final class Prodleton
			extends RTTIManager.Prodleton<PsingleLineWaterOne> {
		public Prodleton() {
		}

		@Override
		public PsingleLineWaterOne reify(final NAST origAST,
				final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Names and annotation ASTs are read by matching index, so the two arrays must be the
			// same length.
			assert (annotationNames.length == annotationASTs.length);
			int annoIndex = 0;
			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:extension:templating:syntax:SingleLineWater");
			// The type check comes first, so a mismatched target type fails before any child is
			// reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "
						+ resultType.toString()
						+ ", but found "
						+ givenType.toString()
						+ " production silver:compiler:extension:templating:syntax:singleLineWaterOne AST.");
			}
			// Only one child AST is accepted; an empty array fails with "expected 1 child(ren),
			// but got 0."
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production silver:compiler:extension:templating:syntax:singleLineWaterOne expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// The comparison checks both order and length, so only the single name
			// silver:core:location is accepted.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:extension:templating:syntax:singleLineWaterOne expected "
								+ Util.namesToString(expectedAnnotationNames,
										"no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none")
								+ ".");
			}
			Object h = null, location = null;
			try {
				// h is reified as a SingleLineWaterItem, so its AST may be any production of that
				// type; a SilverException is rethrown as a ChildReifyTraceException naming this
				// production and the child h.
				h = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:extension:templating:syntax:SingleLineWaterItem"),
						childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:templating:syntax:singleLineWaterOne",
						"h", 1, 0, e);
			}
			try {
				location = Reflection.reify(rules, new BaseTypeRep(
						"silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				// Location failures are reported with the production name and the annotation name.
				throw new AnnotationReifyTraceException(
						"silver:compiler:extension:templating:syntax:singleLineWaterOne",
						"silver:core:location", e);
			}
			// The short constructor leaves the origin null and isUniqueInvocation false.
			return new PsingleLineWaterOne(h, location);

		}

		@Override
		public PsingleLineWaterOne constructDirect(final Object[] children,
				final Object[] annos) {
			int counter = 0;
			final Object h = children[counter];
			counter++;
			// Annotations are indexed from their own array, so the counter restarts: children[0]
			// is h and annos[0] is the location.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PsingleLineWaterOne(h, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterOne";
		}

		@Override
		public RTTIManager.Nonterminalton<NSingleLineWater> getNonterminalton() {
			return NSingleLineWater.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text in which the child is named h and has type SingleLineWaterItem, with
			// SingleLineWater as the result.
			return "top::SingleLineWater ::= h::SingleLineWaterItem ";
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
	public RTTIManager.Prodleton<PsingleLineWaterOne> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NSingleLineWater> {
		public Factory() {
		}

		@Override
		public final NSingleLineWater invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			// The arrays are read by position: children[0] becomes h and annotations[0] the
			// location.
			return new PsingleLineWaterOne(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Applies the FunctionTypeRep built from 1 and the name location to
			// SingleLineWaterItem, then to Location, then to SingleLineWater; a new type object is
			// returned on each call.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new FunctionTypeRep(
											1,
											new String[] { "location" }),
									new BaseTypeRep(
											"silver:compiler:extension:templating:syntax:SingleLineWaterItem")),
							new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep(
							"silver:compiler:extension:templating:syntax:SingleLineWater"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterOne";
		}
	}
}
