/*
 * Represents a 'data' keyword followed by a further list of nonterminal declaration qualifiers, as
 * one node in a chain of qualifier nodes. Both children are stored as given, whether already
 * computed or not yet evaluated, and are forced and cached on first access through their getters.
 * Attribute definitions live in static tables indexed by slot numbers from Init, so every instance
 * shares them. initProductionAttributeDefinitions fills in this production's share of the data and
 * errors attributes. Nodes come from the constructors, from the Factory using positional arrays,
 * or from the Prodleton, which checks an AST before building a node from it.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

@SuppressWarnings("unused")
public final class PdataNTQualifier extends NNTDeclQualifiers {
	/**
	 * Child positions: the keyword token is at 0 and rest is at 1; getChild, getChildLazy and
	 * childDecorated all use these indexes.
	 */
	public static final int i__G_1 = 0;
	public static final int i_rest = 1;
	/**
	 * One entry per child in child order; the keyword child's entry is null and rest's entry names
	 * its nonterminal type.
	 */
	public static final String[] childTypes = new String[] {
		null,
		"silver:compiler:definition:core:NTDeclQualifiers"
	};
	/**
	 * The arrays below are static, so their contents apply to every instance; their sizes come
	 * from attribute counts kept in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dataNTQualifier;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but the static block gives only rest's slot an array, so the
	 * keyword child's slot stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_rest] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds either the value passed to the constructor or, after the getter has run, the forced
	 * token; writing the result back means later calls get the cached value.
	 */
	private Object childDataKwd;
	public final TData_kwd getChild__G_1() {
		TData_kwd result = (TData_kwd) Util.demand(childDataKwd);
		childDataKwd = result;
		return result;
	}
	private Object child_rest;
	public final NNTDeclQualifiers getChild_rest() {
		NNTDeclQualifiers result = (NNTDeclQualifiers) Util.demand(child_rest);
		child_rest = result;
		return result;
	}
	/**
	 * An index other than 0 or 1 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_1();
			case 1: return getChild_rest();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return childDataKwd;
			case 1: return child_rest;
			default: return null;
		}
	}
	/**
	 * There are no cases here, so every index gives null: no child of this production has a
	 * declaration site.
	 */
	@SuppressWarnings("unused")
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@SuppressWarnings("unchecked")
	public Node evalUndecorate(DecoratedNode context) {
		return new PdataNTQualifier(childDataKwd, context.childUndecoratedLazy(i_rest), anno_silver_core_location);
	}

    /**
     * This production does not forward, so evalForward below is never reached through normal use
     * and throws if called anyway.
     */
    @Override
	public boolean hasForward() { return false; }

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:dataNTQualifier erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() { return "silver:compiler:definition:core:dataNTQualifier"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
	}
	
	/**
	 * Builds nodes from positional arrays: children[0] is the keyword, children[1] is rest and
	 * annotations[0] is the location.
	 */
	public final static class Factory extends NodeFactory<NNTDeclQualifiers> {
		@Override
		public final NNTDeclQualifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdataNTQualifier(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function with two children and a named location annotation, applied to
			// Data_kwd, NTDeclQualifiers and Location, whose result is NTDeclQualifiers.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Data_kwd")), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:dataNTQualifier"; }
	}
	public final static NodeFactory<NNTDeclQualifiers> factory = new Factory();

	public final static class Prodleton extends RTTIManager.Prodleton<PdataNTQualifier> {
		@Override
		public PdataNTQualifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must be the same length.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			{
				final TypeRep checkType = new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
				// The requested result type must unify with NTDeclQualifiers; otherwise reifying
				// stops before any child is examined.
				if (!TypeRep.unify(resultType, checkType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + checkType.toString() + " production silver:compiler:definition:core:dataNTQualifier AST.");
				}
			}
			// Exactly two child ASTs are accepted; for example, three child ASTs fail here with
			// the message "expected 2 child(ren), but got 3".
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:dataNTQualifier expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Arrays.equals compares element by element in order, so the names must be exactly the
			// single location annotation; an empty or longer list is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:dataNTQualifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_dataKwd = null;
			// Each child is reified against its expected type; a failure is rewrapped with the
			// production name, the child name, the child count 2 and the child's index.
			try {
				child_dataKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:dataNTQualifier", "_G_1", 2, 0, e);
			}
			Object child_rest = null;
			try {
				child_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:dataNTQualifier", "rest", 2, 1, e);
			}
			Object anno_silver_core_location = null;
			// The location AST is reified as a Location, and any failure is reported as an
			// annotation failure rather than a child failure.
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:dataNTQualifier", "silver:core:location", e);
			}
			return new PdataNTQualifier(child_dataKwd, child_rest, anno_silver_core_location);
		}
		@Override
		public PdataNTQualifier constructDirect(Object[] children,Object[] annos) {
			int i = 0;
			final Object child_dataKwd = children[i];
			i++;
			final Object child_rest = children[i];
			i++;
			i = 0;
			final Object anno_silver_core_location = annos[i];
			i++;
			return new PdataNTQualifier(child_dataKwd, child_rest, anno_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:definition:core:dataNTQualifier";
		}
		public RTTIManager.Nonterminalton<NNTDeclQualifiers> getNonterminalton() {
			return NNTDeclQualifiers.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::NTDeclQualifiers ::= 'data' rest::NTDeclQualifiers ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PdataNTQualifier> getProdleton() {
		return prodleton;
	}
	public final static RTTIManager.Prodleton<PdataNTQualifier> prodleton = new Prodleton();

	/**
	 * Main constructor, which the other three call with origin null and/or isUniqueInvocation
	 * false; location and isUniqueInvocation go to the superclass, and the children are kept
	 * unevaluated.
	 */
	public PdataNTQualifier(final NOriginInfo origin, boolean isUniqueInvocation, final Object dataKwd, final Object rest, final Object location) {
		super(isUniqueInvocation, location);
		childDataKwd = dataKwd;
		child_rest = rest;
	}
	public PdataNTQualifier(final NOriginInfo origin, final Object dataKwd, final Object rest, final Object location) {
		this(origin, false, dataKwd, rest, location);
	}
	public PdataNTQualifier(boolean isUniqueInvocation, final Object dataKwd, final Object rest, final Object location) {
		this(null, isUniqueInvocation, dataKwd, rest, location);
	}
	public PdataNTQualifier(final Object dataKwd, final Object rest, final Object location) {
		this(null, dataKwd, rest, location);
	}
	
	// Contributes this production's pieces to the 'data' and 'errors' collection attributes
	static void initProductionAttributeDefinitions() {
		// The collection attribute is created only if its slot is empty, so whatever an earlier
		// call put there is kept; each call then appends another piece.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAdata(Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
					return true;
			}
		});
		// Same create-if-absent step as above, this time for the errors collection.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
					// The error's location is wrapped in a Thunk, so the decorated term's location
					// annotation is only fetched when something demands it.
					return ((Boolean) context.childDecorated((int) i_rest).synthesized(Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers)).booleanValue() ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}), new StringCatter("Duplicate 'data' qualifier")), ConsCell.nil) : ConsCell.nil;
			}
		});
	}
	
}
