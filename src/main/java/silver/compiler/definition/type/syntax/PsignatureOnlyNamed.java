/*
 * Represents one parsed Signature form, a left-hand side, the '::=' and ';' tokens, then a list of
 * named type expressions, as a node in the Silver attribute-grammar runtime. Children are stored
 * as possibly unevaluated values and forced on first access by the typed getters. The Prodleton
 * rebuilds nodes from child arrays or from reflected ASTs after checking their shape. Attribute
 * equations live in static arrays shared by every instance, filled once by
 * initProductionAttributeDefinitions; they supply the unparse text, a sorted list of parameter
 * names, a typerep built from the named types plus the optional LHS type, and error pieces taken
 * from the named list.
 */
package silver.compiler.definition.type.syntax;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfst;
import silver.core.Pjust;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.Psort;
import silver.langutil.CAerrors;

/**
 * A production with exactly four children and one location annotation; it never forwards, so every
 * attribute must come from the equations installed below.
 */
public final class PsignatureOnlyNamed extends NSignature {
	/**
	 * Child index constants; getChild, getChildLazy and the reify loop all use the order l=0,
	 * _G_2=1, _G_1=2, namedList=3.
	 */
	public static final int i_l = 0;
	public static final int i__G_2 = 1;
	public static final int i__G_1 = 2;
	public static final int i_namedList = 3;
	/**
	 * Entries 1 and 2 stay null because the two token children are not nonterminals and carry no
	 * attribute type name.
	 */
	public static final String[] childTypes = new String[4];
	static {
		childTypes[0] = "silver:compiler:definition:type:syntax:SignatureLHS";
		childTypes[1] = null;

		childTypes[2] = null;

		childTypes[3] = "silver:compiler:definition:type:syntax:NamedTypeExprs";
	}
	/**
	 * Sizes all per-local-attribute arrays below; each local slot is addressed by an Init index
	 * that must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NSignature synthesized-attribute ids; slots stay null until
	 * initProductionAttributeDefinitions installs their equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Minus one for every child, meaning no child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only children 0 and 3 get inherited-attribute tables; the token children at 1 and 2 take
		// none, so their entries stay null.
		childInheritedAttributes[0] = new Lazy[NSignatureLHS.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NNamedTypeExprs.num_inh_attrs];
	}
	/**
	 * Each child field first holds a thunk or value and is replaced by the forced value once a
	 * getter demands it.
	 */
	private Object child_l;
	private Object child_assignOp;
	private Object child_semi;
	private Object child_namedList;
	public PsignatureOnlyNamed(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_l, final Object c_assignOp, final Object c_semi, final Object c_namedList, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_l = c_l;
		this.child_assignOp = c_assignOp;
		this.child_semi = c_semi;
		this.child_namedList = c_namedList;
	}
	/**
	 * Convenience constructors that default isUniqueInvocation to false and origin to null, then
	 * delegate to the full constructor.
	 */
	public PsignatureOnlyNamed(final NOriginInfo origin, final Object c_l, final Object c_assignOp, final Object c_semi, final Object c_namedList, final Object anno_silver_core_location) {
		this(origin, false, c_l, c_assignOp, c_semi, c_namedList, anno_silver_core_location);
	}
	public PsignatureOnlyNamed(boolean isUniqueInvocation, final Object c_l, final Object c_assignOp, final Object c_semi, final Object c_namedList, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, c_l, c_assignOp, c_semi, c_namedList, anno_silver_core_location);
	}
	public PsignatureOnlyNamed(final Object c_l, final Object c_assignOp, final Object c_semi, final Object c_namedList, final Object anno_silver_core_location) {
		this(null, c_l, c_assignOp, c_semi, c_namedList, anno_silver_core_location);
	}
	@Override
	public RTTIManager.Prodleton<PsignatureOnlyNamed> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PsignatureOnlyNamed> prodleton = new Prodleton();
	/**
	 * Runtime type information singleton used for reflective construction, type unparsing and
	 * reification of this production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsignatureOnlyNamed> {
		public String getName() { return "silver:compiler:definition:type:syntax:signatureOnlyNamed"; }
		/**
		 * The unparse lists only the two named children by name; the tokens appear literally.
		 */
		public String getTypeUnparse() { return "top::Signature ::= l::SignatureLHS '::=' ';' namedList::NamedTypeExprs "; }
		public RTTIManager.Nonterminalton<NSignature> getNonterminalton() { return NSignature.nonterminalton; }
		public int getChildCount() { return 4; }
		public String[] getChildTypes() { return childTypes; }
		public String[] getOccursInh() { return NSignature.occurs_inh; }
		public int getAnnoCount() { return 1; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Reads children in declaration order and takes the single annotation from index 0; arrays
		 * shorter than four children or one annotation raise ArrayIndexOutOfBoundsException.
		 */
		public PsignatureOnlyNamed constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object c_l = children[i++];
			final Object c_assignOp = children[i++];
			final Object c_semi = children[i++];
			final Object c_namedList = children[i++];
			i = 0;
			final Object anno_silver_core_location = annotations[i++];
			return new PsignatureOnlyNamed(c_l, c_assignOp, c_semi, c_namedList, anno_silver_core_location);
		}
		/**
		 * Checks result type, child count and annotation names before reifying anything, so a
		 * shape mismatch fails with a SilverError naming this production rather than deep inside a
		 * child.
		 */
		public PsignatureOnlyNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with exactly one AST at the same position.
			assert(annotationNames.length == annotationASTs.length);
			int annoIndex = 0;

 

			// Make sure the TypeRep is of the result type corresponding to this production.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
			// Unification lets a caller ask for a type variable or Signature; any other requested
			// type is rejected.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureOnlyNamed AST.");
			}

			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected 4 child(ren), but got " + childASTs.length + ".");
			}

			// Arrays.equals is order-sensitive, but with one expected annotation this means the
			// names must be exactly the single location annotation.
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
			}

 

			// Necessary only to appease javac. We have to declare them outside the try.
			Object c_l = null;
			Object c_assignOp = null;
			Object c_semi = null;
			Object c_namedList = null;
			Object anno_silver_core_location = null;

			// Each child is reified against its declared type; a failure is rethrown with the
			// child name, the total child count of 4 and its index, so the trace shows which child
			// broke.
			try {
				c_l = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "l", 4, 0, e);
			}

			try {
				c_assignOp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "_G_2", 4, 1, e);
			}

			try {
				c_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "_G_1", 4, 2, e);
			}

			try {
				c_namedList = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "namedList", 4, 3, e);
			}

			// Annotation failures are wrapped separately so the trace names the annotation instead
			// of a child position.
			try {
				anno_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:signatureOnlyNamed", "silver:core:location", e);
			}

			return new PsignatureOnlyNamed(c_l, c_assignOp, c_semi, c_namedList, anno_silver_core_location);
		}
	}

	/**
	 * Demands the stored value, which may be a thunk, and writes the result back so later calls
	 * skip evaluation; the cast fails if the stored value is not a NamedTypeExprs node.
	 */
	public final NNamedTypeExprs getChild_namedList() {
		final Object o = common.Util.demand(child_namedList);
		child_namedList = o;
		return (NNamedTypeExprs)o;
	}

	/**
	 * Same force-and-cache pattern as the other getters, here for the '::=' token child at index
	 * 1.
	 */
	public final TCCEQ_t getChild__G_2() {
		final Object o = common.Util.demand(child_assignOp);
		child_assignOp = o;
		return (TCCEQ_t)o;
	}

	/**
	 * Forces and caches the ';' token child at index 2.
	 */
	public final TSemi_t getChild__G_1() {
		final Object o = common.Util.demand(child_semi);
		child_semi = o;
		return (TSemi_t)o;
	}

	/**
	 * Forces and caches the left-hand-side child at index 0.
	 */
	public final NSignatureLHS getChild_l() {
		final Object o = common.Util.demand(child_l);
		child_l = o;
		return (NSignatureLHS)o;
	}

	/**
	 * Forces the child at the given index; indices outside 0 to 3 return null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 3: return this.getChild_namedList();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild__G_1();
		case 0: return this.getChild_l();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so a thunk may come back for a child not yet
	 * demanded.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 3: return child_namedList;
		case 1: return child_assignOp;
		case 2: return child_semi;
		case 0: return child_l;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Rebuilds an undecorated copy: the two nonterminal children come from the decorated context,
	 * while the tokens and the location are reused from this node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PsignatureOnlyNamed(context.childUndecoratedLazy(0), child_assignOp, child_semi, context.childUndecoratedLazy(3), anno_silver_core_location);
	}

	/**
	 * Returning false here is what keeps evalForward from ever being called by the runtime.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:signatureOnlyNamed erroneously claimed to forward");
	}

	/**
	 * Accessors index straight into the shared static arrays, so an out-of-range index throws from
	 * the array access.
	 */
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public final String getName() { return "silver:compiler:definition:type:syntax:signatureOnlyNamed"; }
	/**
	 * Allocates a fresh base type each call rather than sharing one instance.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"); }

	/**
	 * Setup: installs this production's attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is l's unparse followed by the literal " ::= ; " and namedList's unparse; for l
		// giving "a" and namedList giving "x::Integer" the result is "a ::= ; x::Integer". The
		// second append is wrapped in a thunk so namedList is unparsed only when the string is
		// demanded.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" ::= ; "), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);}})}, null);
			}
		};

		// Local attribute holding the parameter names: the first component of each namedTypes pair
		// from the named list, sorted as strings. For namedTypes [("y",T1),("x",T2)] this yields
		// ["x","y"].
		localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_448_2_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Psort.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {Pfst.factory, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);}}));
			}
		};

		// Typerep passes two values to the global appTypes function: a function type built with 0
		// and the sorted names, and a type list made of every named type in sorted-name order
		// followed by the LHS type when the LHS has one.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Inner pipeline: map a lookup of each sorted name in namedTypes, then map a
				// fromJust lambda over the resulting Maybe values; continuing the example above
				// with LHS type R, this gives [T2, T1] and the final list [T2, T1, R].
				return ((NodeFactory)common.Util.<Object>uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new PfunctionType(false, Integer.valueOf(0), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_448_2_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((NodeFactory)common.Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NType>() {
							@Override
							public final NType invoke(final common.OriginContext originCtx_, final Object[] children, final Object[] annotations) {
								// Takes fromJust of each lookup result; every sorted name was
								// taken from namedTypes, so each lookup of it finds a just.
								return (NType)((NMaybe)common.Util.demandIndex(children, 0)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
							}
							@Override
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
							}
							@Override
							public final String toString() {
								// Label used only when the lambda is printed.
								return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:452:10";
							}
						}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return Plookup.getFactory(new Isilver_core_Eq_String()).invokePartial(new int[] {1}, new Object[] {context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)});}}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_448_2_names__ON__silver_compiler_definition_type_syntax_signatureOnlyNamed)}, null);}})}, null);}}), new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							// Scrutinee declarations
							final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									// The scrutinee is the LHS maybeType, computed lazily so the
									// LHS is decorated only if the appended list is demanded.
									return (NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
								}
							});
							return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								// If the scrutinee fails to match, fall through to here
								final common.Thunk<ConsCell> matchFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									// Fallback that raises a pattern-match error; reached only if
									// the scrutinee is neither just nor nothing.
									return (ConsCell)common.Util.<Object>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:453:6\n")));}});
								return new PatternLazy<NMaybe, ConsCell>() {
									public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// A just contributes a one-element list holding its
										// contained type, appended after the named parameter
										// types.
										if(scrutineeNode instanceof Pjust) {
											final common.Thunk<NType> pvT = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() { public final NType eval() {
													return (NType) common.Util.<Object>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
											}});
											return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												final common.Thunk<ConsCell> pvmatchFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													return matchFail.eval();
												}});
												return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													final common.Thunk<NType> t = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() { public final NType eval() {
														return pvT.eval();
													}});
													return new ConsCell(t, ConsCell.nil); }}).eval(); }}).eval();
										}
										else if(scrutineeNode instanceof Pnothing) {
											// A nothing contributes the empty list, so the type
											// list then holds only the named parameter types.
											return ConsCell.nil;
										}
										else {
											return matchFail.eval();
										}
									}
								}.eval(context, matchExpr.eval());
							}}).eval();
						}})}, null);}})}, null);
			}
		};

		// The errors slot is a collection shared with other contributors; it is created only when
		// absent so pieces added earlier are kept.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The piece is the named list's errorsKindStar result, so the LHS adds no errors
				// here.
				return context.childDecorated(3).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
			} });
	}

	/**
	 * Shared factory that builds nodes of this production from positional children and
	 * annotations.
	 */
	public static final NodeFactory<NSignature> factory = new Factory();

	public static final class Factory extends NodeFactory<NSignature> {
		@Override
		public final NSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context argument is not passed on; nodes built here get null origin and
			// isUniqueInvocation false.
			return new PsignatureOnlyNamed(children[0], children[1], children[2], children[3], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type taking the four children in order, then the location
			// annotation, and producing a Signature.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:signatureOnlyNamed";
		}
	}
}
